/*
 * Supplies a NovelRecordView by delegating every get() to MyBookModule.provideView, keeping no
 * state beyond the module.
 */
package app.di.factory;

import app.mvp.contract.NovelRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBookViewFactory implements Factory<NovelRecordView> {
  public final MyBookModule module;

  public MyBookViewFactory(MyBookModule module) {
    this.module = module;
  }

  @Override
  public NovelRecordView get() {
    return proxyProvideView(module);
  }

  public static MyBookViewFactory create(MyBookModule module) {
    return new MyBookViewFactory(module);
  }

  /**
   * A null result from the module becomes NullPointerException with the message below.
   */
  public static NovelRecordView proxyProvideView(MyBookModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
