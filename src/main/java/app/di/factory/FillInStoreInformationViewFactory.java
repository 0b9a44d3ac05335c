/*
 * Hands out a StoreView by calling FillInStoreInformationModule.provideView each time get() runs,
 * so the view's lifetime is decided by the module rather than here.
 */
package app.di.factory;

import app.mvp.contract.StoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillInStoreInformationViewFactory implements Factory<StoreView> {
  public final FillInStoreInformationModule module;

  public FillInStoreInformationViewFactory(FillInStoreInformationModule module) {
    this.module = module;
  }

  @Override
  public StoreView get() {
    return proxyProvideView(module);
  }

  public static FillInStoreInformationViewFactory create(FillInStoreInformationModule module) {
    return new FillInStoreInformationViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module yields null.
   */
  public static StoreView proxyProvideView(FillInStoreInformationModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
