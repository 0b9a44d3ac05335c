/*
 * Builds the AccountApi contract from an ImageWallDetailModel. On each get(), a model is fetched
 * from the provider, passed to ImageWallDetailModule.provideModel, checked for null and cast to
 * AccountApi.
 */
package app.di.factory;

import app.mvp.contract.AccountApi;
import com.jalverex.chat.mvp.model.ImageWallDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageWallDetailFactory implements Factory<AccountApi> {
  public final ImageWallDetailModule module;

  /**
   * The constructor and create only store this provider without calling it, so no model is made
   * until get() runs.
   */
  public final Provider<ImageWallDetailModel> modelProvider;

  public ImageWallDetailFactory(ImageWallDetailModule module,
      Provider<ImageWallDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountApi get() {
    return provideImageWallDetail(module, modelProvider.get());
  }

  public static ImageWallDetailFactory create(ImageWallDetailModule module,
      Provider<ImageWallDetailModel> modelProvider) {
    return new ImageWallDetailFactory(module, modelProvider);
  }

  public static AccountApi provideImageWallDetail(ImageWallDetailModule instance,
      ImageWallDetailModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException here if the model type does not implement AccountApi.
    return (AccountApi) model;
  }
}
