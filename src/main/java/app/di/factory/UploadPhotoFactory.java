/*
 * Exposes an UploadPhotoModel as VipApi. get() fetches a model from modelProvider, hands it to
 * UploadPhotoModule.provideModel, then null-checks and casts it. No model is stored, so each call
 * repeats the sequence and sharing depends on the provider.
 */
package app.di.factory;

import app.mvp.contract.VipApi;
import com.jalverex.chat.mvp.model.UploadPhotoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadPhotoFactory implements Factory<VipApi> {
  public final UploadPhotoModule module;

  public final Provider<UploadPhotoModel> modelProvider;

  public UploadPhotoFactory(
      UploadPhotoModule module, Provider<UploadPhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipApi get() {
    return proxyProvideUploadPhoto(module, modelProvider.get());
  }

  public static UploadPhotoFactory create(UploadPhotoModule module,
      Provider<UploadPhotoModel> modelProvider) {
    return new UploadPhotoFactory(module, modelProvider);
  }

  /**
   * Null input reaches provideModel before checkNotNull throws. A model not implementing VipApi
   * fails with ClassCastException.
   */
  public static VipApi proxyProvideUploadPhoto(UploadPhotoModule instance, UploadPhotoModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (VipApi) model;
  }
}
