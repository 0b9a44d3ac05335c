/*
 * Exposes a ShippingAddressModel as ShippingAddressModel2. get() asks modelProvider for a model,
 * passes it to ShippingAddressModule.provideModel, then null-checks and casts it.
 * ShippingAddressModule also supplies the LinearLayoutManager through LinearLayoutManagerFactory.
 * Each call repeats all the steps, since nothing is stored.
 */
package app.di.factory;

import app.mvp.contract.ShippingAddressModel2;
import com.jalverex.chat.di.module.ShippingAddressModule;
import com.jalverex.chat.mvp.model.ShippingAddressModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShippingAddressFactory implements Factory<ShippingAddressModel2> {
  public final ShippingAddressModule module;

  public final Provider<ShippingAddressModel> modelProvider;

  public ShippingAddressFactory(
      ShippingAddressModule module, Provider<ShippingAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShippingAddressModel2 get() {
    return proxyProvideShippingAddress(module, modelProvider.get());
  }

  public static ShippingAddressFactory create(ShippingAddressModule module,
      Provider<ShippingAddressModel> modelProvider) {
    return new ShippingAddressFactory(module, modelProvider);
  }

  /**
   * Null input reaches provideModel before the NullPointerException is thrown. The cast to
   * ShippingAddressModel2 is checked at run time and throws ClassCastException on a mismatch.
   */
  public static ShippingAddressModel2 proxyProvideShippingAddress(ShippingAddressModule instance,
      ShippingAddressModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ShippingAddressModel2) model;
  }
}
