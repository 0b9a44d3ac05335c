/*
 * Binds SettingsModel for Dagger: get takes a TAShopModel from modelProvider, passes it through
 * StoreModule.provideModel, and returns that same model as the SettingsModel.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.TAShopModel;

import app.mvp.contract.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TAShopModelFactory implements Factory<SettingsModel> {
  public final StoreModule module;

  public final Provider<TAShopModel> modelProvider;

  public TAShopModelFactory(StoreModule module, Provider<TAShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static TAShopModelFactory create(StoreModule module,
      Provider<TAShopModel> modelProvider) {
    return new TAShopModelFactory(module, modelProvider);
  }

  /**
   * The module's return value is unused; the model argument is checked instead, and a null one
   * throws NullPointerException with the message below.
   */
  public static SettingsModel provideModel(StoreModule instance, TAShopModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
