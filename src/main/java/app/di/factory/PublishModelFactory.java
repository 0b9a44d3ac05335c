/*
 * Supplies a VideoService by resolving a PublishModel from the provider, passing it through
 * PublishModule.provideModel, and returning the same object cast to VideoService.
 */
package app.di.factory;

import app.mvp.contract.VideoService;

import com.jalverex.chat.mvp.model.PublishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PublishModelFactory implements Factory<VideoService> {
  public final PublishModule module;

  public final Provider<PublishModel> modelProvider;

  public PublishModelFactory(PublishModule module, Provider<PublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoService get() {
    return proxyProvide(module, modelProvider.get());
  }

  public static PublishModelFactory create(
      PublishModule module, Provider<PublishModel> modelProvider) {
    return new PublishModelFactory(module, modelProvider);
  }

  /**
   * Runs the module call before the null check, so a null model reaches provideModel first; the
   * cast throws ClassCastException if PublishModel does not implement VideoService.
   */
  public static VideoService proxyProvide(PublishModule instance, PublishModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (VideoService) model;
  }
}
