package app.di.factory;

import app.mvp.contract.ShopService;
import com.jalverex.chat.mvp.model.PlaceOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ShopService from PlaceOrderModule.provideModel(model); nothing is cached here.
 */
public final class PlaceOrderModelContractFactory implements Factory<ShopService> {
  public final PlaceOrderModule module;

  public final Provider<PlaceOrderModel> modelProvider;

  public PlaceOrderModelContractFactory(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopService get() {
    return provideModel(module, modelProvider.get());
  }

  public static PlaceOrderModelContractFactory create(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    return new PlaceOrderModelContractFactory(module, modelProvider);
  }

  public static ShopService provideModel(PlaceOrderModule instance, PlaceOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
