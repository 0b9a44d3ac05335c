/*
 * Exposes a MediaSelectModel as AuthApi. Each get() takes a model from modelProvider, passes it to
 * MediaSelectModule.provideModel, then null-checks it and casts it to AuthApi. Whatever
 * provideModel does, the result is the injected model object itself.
 */
package app.di.factory;

import app.mvp.contract.AuthApi;
import com.jalverex.chat.mvp.model.MediaSelectModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaSelectFactory implements Factory<AuthApi> {
  public final MediaSelectModule module;

  public final Provider<MediaSelectModel> modelProvider;

  public MediaSelectFactory(MediaSelectModule module, Provider<MediaSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthApi get() {
    return proxyProvideMediaSelect(module, modelProvider.get());
  }

  public static MediaSelectFactory create(MediaSelectModule module,
      Provider<MediaSelectModel> modelProvider) {
    return new MediaSelectFactory(module, modelProvider);
  }

  public static AuthApi proxyProvideMediaSelect(MediaSelectModule instance, MediaSelectModel model) {
    // the model itself is handed out as the contract
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // A MediaSelectModel that does not implement AuthApi fails here with ClassCastException at
    // injection time.
    return (AuthApi) model;
  }
}
