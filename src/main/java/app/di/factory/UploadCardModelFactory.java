/*
 * Supplies a TagApi by taking an UploadCardModel from its provider on each get(), giving it to
 * UploadCardModule.provideModel, and returning the same object cast to TagApi.
 */
package app.di.factory;

import app.mvp.contract.TagApi;

import com.jalverex.chat.mvp.model.UploadCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadCardModelFactory implements Factory<TagApi> {
  public final UploadCardModule module;

  public final Provider<UploadCardModel> modelProvider;

  public UploadCardModelFactory(
      UploadCardModule module, Provider<UploadCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TagApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static UploadCardModelFactory create(
      UploadCardModule module, Provider<UploadCardModel> modelProvider) {
    return new UploadCardModelFactory(module, modelProvider);
  }

  /**
   * The module call comes before the null check, so a null model reaches provideModel first; the
   * cast throws ClassCastException if UploadCardModel does not implement TagApi.
   */
  public static TagApi proxyProvideModel(UploadCardModule instance, UploadCardModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (TagApi) model;
  }
}
