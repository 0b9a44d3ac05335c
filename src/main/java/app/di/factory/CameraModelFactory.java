/*
 * Supplies a ReadModel by taking a CameraModel from its provider, passing it through
 * CameraModule.provideModel, and returning that same object cast to ReadModel.
 */
package app.di.factory;

import app.mvp.contract.ReadModel;

import com.jalverex.chat.di.module.CameraModule;
import com.jalverex.chat.mvp.model.CameraModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CameraModelFactory implements Factory<ReadModel> {
  public final CameraModule module;

  public final Provider<CameraModel> modelProvider;

  public CameraModelFactory(
      CameraModule module, Provider<CameraModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReadModel get() {
    return proxyProvideCamera(module, modelProvider.get());
  }

  public static CameraModelFactory create(
      CameraModule module, Provider<CameraModel> modelProvider) {
    return new CameraModelFactory(module, modelProvider);
  }

  /**
   * Order matters here: the module sees the model before the null check, so a null model still
   * reaches provideModel and only then triggers the NullPointerException.
   */
  public static ReadModel proxyProvideCamera(CameraModule instance, CameraModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the CameraModel instance does not implement ReadModel.
    return (ReadModel) model;
  }
}
