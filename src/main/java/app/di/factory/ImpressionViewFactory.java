/*
 * Supplies a LabelView by calling ImpressionModule.provideView on each get(), holding nothing but
 * the module.
 */
package app.di.factory;

import app.mvp.contract.LabelView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImpressionViewFactory implements Factory<LabelView> {
  public final ImpressionModule module;

  public ImpressionViewFactory(ImpressionModule module) {
    this.module = module;
  }

  @Override
  public LabelView get() {
    return proxyProvideView(module);
  }

  public static ImpressionViewFactory create(ImpressionModule module) {
    return new ImpressionViewFactory(module);
  }

  /**
   * A null view leads to NullPointerException instead of a null injection.
   */
  public static LabelView proxyProvideView(ImpressionModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
