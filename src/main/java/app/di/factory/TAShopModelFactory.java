package app.di.factory;

import com.jalverex.chat.mvp.model.TAShopModel;

import app.mvp.contract.SettingsModel;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes TAShopModel as SettingsModel through StoreModule, which also backs
 * ActivityHostViewFactory.
 */
public final class TAShopModelFactory implements b_2<SettingsModel> {
  public final StoreModule module;

  public final a_2<TAShopModel> modelProvider;

  public TAShopModelFactory(StoreModule module, a_2<TAShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static TAShopModelFactory create(StoreModule module,
      a_2<TAShopModel> modelProvider) {
    return new TAShopModelFactory(module, modelProvider);
  }

  public static SettingsModel provideModel(StoreModule instance, TAShopModel model) {
    // The module's result is discarded. The same TAShopModel passed in is returned.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
