/*
 * Supplies an ImageWallApi by pulling an ImageWallModel from its provider, passing it through
 * ImageWallModule.provideModel, and returning the same object cast to ImageWallApi.
 */
package app.di.factory;

import app.mvp.contract.ImageWallApi;

import com.jalverex.chat.mvp.model.ImageWallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageWallModelFactory implements Factory<ImageWallApi> {
  public final ImageWallModule module;

  public final Provider<ImageWallModel> modelProvider;

  public ImageWallModelFactory(
      ImageWallModule module, Provider<ImageWallModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is resolved on every call, so how long the returned model lives follows that
   * provider's scope.
   */
  @Override
  public ImageWallApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ImageWallModelFactory create(
      ImageWallModule module, Provider<ImageWallModel> modelProvider) {
    return new ImageWallModelFactory(module, modelProvider);
  }

  /**
   * A null model reaches the module before the check rejects it, and a model not implementing
   * ImageWallApi fails at the cast.
   */
  public static ImageWallApi proxyProvideModel(ImageWallModule instance, ImageWallModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (ImageWallApi) model;
  }
}
