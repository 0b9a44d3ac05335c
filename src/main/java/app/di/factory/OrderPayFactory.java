/*
 * Converts an OrderPayModel from modelProvider into a BankAccountModel through
 * OrderPayModule.provideModel, rejecting null. get() is the injection entry point; create() and
 * the static provideModel() repeat the constructor and that call for direct use.
 */
package app.di.factory;

import app.mvp.contract.BankAccountModel;
import com.jalverex.chat.mvp.model.OrderPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BankAccountModel from OrderPayModule.provideModel(model); nothing is cached here.
 */
public final class OrderPayFactory implements Factory<BankAccountModel> {
  public final OrderPayModule module;

  /**
   * Not read in the constructor; only get() asks it for a model, once per call.
   */
  public final Provider<OrderPayModel> modelProvider;

  public OrderPayFactory(OrderPayModule module, Provider<OrderPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankAccountModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static OrderPayFactory create(OrderPayModule module, Provider<OrderPayModel> modelProvider) {
    return new OrderPayFactory(module, modelProvider);
  }

  public static BankAccountModel provideModel(OrderPayModule instance, OrderPayModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
