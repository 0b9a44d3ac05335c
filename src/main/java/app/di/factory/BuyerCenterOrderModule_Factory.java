/*
 * Dagger factory that supplies an OrderModel by feeding a BuyerCenterOrderModel from its provider
 * into BuyerCenterOrderModule.provideModel.
 */
package app.di.factory;

import app.mvp.contract.OrderModel;
import com.jalverex.chat.mvp.model.BuyerCenterOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OrderModel from BuyerCenterOrderModule.provideModel(model); nothing is cached here.
 */
public final class BuyerCenterOrderModule_Factory implements Factory<OrderModel> {
  public final BuyerCenterOrderModule module;

  public final Provider<BuyerCenterOrderModel> modelProvider;

  public BuyerCenterOrderModule_Factory(BuyerCenterOrderModule module, Provider<BuyerCenterOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModel get() {
    // The steps run in a fixed order: the model is obtained from the provider first, then passed
    // to the module together with the held module instance.
    return provideModel(module, modelProvider.get());
  }

  public static BuyerCenterOrderModule_Factory create(BuyerCenterOrderModule module, Provider<BuyerCenterOrderModel> modelProvider) {
    return new BuyerCenterOrderModule_Factory(module, modelProvider);
  }

  /**
   * A null from provideModel is not passed along; checkNotNull throws a NullPointerException with
   * the message below.
   */
  public static OrderModel provideModel(BuyerCenterOrderModule instance, BuyerCenterOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
