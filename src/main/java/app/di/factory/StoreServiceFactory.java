/*
 * Supplies StoreListView from StoreListModule.provideView, the same module type StoreListFactory
 * uses for the model.
 */
package app.di.factory;

import app.mvp.contract.StoreListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreServiceFactory implements Factory<StoreListView> {
  public final StoreListModule module;

  public StoreServiceFactory(StoreListModule module) {
    this.module = module;
  }

  @Override
  public StoreListView get() {
    return proxyProvideStoreService(module);
  }

  public static StoreServiceFactory create(StoreListModule module) {
    return new StoreServiceFactory(module);
  }

  /**
   * Invoked on every get(); a null view throws NullPointerException with the quoted message.
   */
  public static StoreListView proxyProvideStoreService(StoreListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
