/*
 * Supplies a ShipmentModel by taking a ShipmentsModel from its provider on each get(), passing it
 * to ShipmentsModule.provideModel, and returning that instance cast to ShipmentModel.
 */
package app.di.factory;

import app.mvp.contract.ShipmentModel;

import com.jalverex.chat.mvp.model.ShipmentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShipmentsModelFactory implements Factory<ShipmentModel> {
  public final ShipmentsModule module;

  public final Provider<ShipmentsModel> modelProvider;

  public ShipmentsModelFactory(ShipmentsModule module, Provider<ShipmentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShipmentModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ShipmentsModelFactory create(
      ShipmentsModule module, Provider<ShipmentsModel> modelProvider) {
    return new ShipmentsModelFactory(module, modelProvider);
  }

  /**
   * The null check guards the model, not provideModel's return, and runs after the module call;
   * the cast throws ClassCastException if ShipmentsModel does not implement ShipmentModel.
   */
  public static ShipmentModel proxyProvideModel(ShipmentsModule instance, ShipmentsModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ShipmentModel) model;
  }
}
