/*
 * Supplies a StoreInfoContract by resolving a StoreInfoModel from the provider, handing it to
 * StoreInfoModule.provideModel, and returning the same object cast to StoreInfoContract.
 */
package app.di.factory;

import app.mvp.contract.StoreInfoContract;

import com.jalverex.chat.mvp.model.StoreInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreInfoModelFactory implements Factory<StoreInfoContract> {
  public final StoreInfoModule module;

  /**
   * Queried on every get(), so this factory holds no model itself.
   */
  public final Provider<StoreInfoModel> modelProvider;

  public StoreInfoModelFactory(StoreInfoModule module, Provider<StoreInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreInfoContract get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static StoreInfoModelFactory create(
      StoreInfoModule module, Provider<StoreInfoModel> modelProvider) {
    return new StoreInfoModelFactory(module, modelProvider);
  }

  /**
   * A null model is passed into the module before it is rejected, and the cast throws
   * ClassCastException if StoreInfoModel does not implement StoreInfoContract.
   */
  public static StoreInfoContract proxyProvideModel(
      StoreInfoModule instance, StoreInfoModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (StoreInfoContract) model;
  }
}
