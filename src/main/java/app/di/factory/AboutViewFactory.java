/*
 * Supplies a BaseView on demand by calling AboutModule.provideView each time get() runs, and keeps
 * no state beyond the module it was built with.
 */
package app.di.factory;

import app.mvp.contract.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewFactory implements Factory<BaseView> {
  public final AboutModule module;

  public AboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    return proxyProvideView(module);
  }

  public static AboutViewFactory create(AboutModule module) {
    return new AboutViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if provideView returns null, so callers
   * never receive a null view.
   */
  public static BaseView proxyProvideView(AboutModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
