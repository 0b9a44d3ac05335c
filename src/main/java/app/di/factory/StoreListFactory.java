/*
 * Exposes a StoreListModel as StoreListModel2. Each get() takes a model from modelProvider, calls
 * StoreListModule.provideModel with it, then null-checks and casts it. Callers always receive the
 * injected model itself.
 */
package app.di.factory;

import app.mvp.contract.StoreListModel2;
import com.jalverex.chat.mvp.model.StoreListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreListFactory implements Factory<StoreListModel2> {
  public final StoreListModule module;

  public final Provider<StoreListModel> modelProvider;

  public StoreListFactory(StoreListModule module, Provider<StoreListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreListModel2 get() {
    return proxyProvideStoreList(module, modelProvider.get());
  }

  public static StoreListFactory create(StoreListModule module,
      Provider<StoreListModel> modelProvider) {
    return new StoreListFactory(module, modelProvider);
  }

  /**
   * Used by get() and by direct callers. A null model throws NullPointerException after
   * provideModel runs; a model lacking StoreListModel2 throws ClassCastException.
   */
  public static StoreListModel2 proxyProvideStoreList(StoreListModule instance,
      StoreListModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (StoreListModel2) model;
  }
}
