/*
 * Produces a SignService by handing a PlayVideoModel from modelProvider to
 * PlayVideoModule.provideModel and rejecting a null result. The provider is consulted on every
 * get(). create() and the static provideModel() allow the same steps without a factory instance,
 * or with a model obtained elsewhere.
 */
package app.di.factory;

import app.mvp.contract.SignService;
import com.jalverex.chat.mvp.model.PlayVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SignService from PlayVideoModule.provideModel(model); nothing is cached here.
 */
public final class PlayVideoModule_ProvidePlayVideoViewFactory implements Factory<SignService> {
  public final PlayVideoModule module;

  /**
   * Supplies the model argument; read only inside get().
   */
  public final Provider<PlayVideoModel> modelProvider;

  public PlayVideoModule_ProvidePlayVideoViewFactory(PlayVideoModule module, Provider<PlayVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignService get() {
    return provideModel(module, modelProvider.get());
  }

  public static PlayVideoModule_ProvidePlayVideoViewFactory create(PlayVideoModule module, Provider<PlayVideoModel> modelProvider) {
    return new PlayVideoModule_ProvidePlayVideoViewFactory(module, modelProvider);
  }

  public static SignService provideModel(PlayVideoModule instance, PlayVideoModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
