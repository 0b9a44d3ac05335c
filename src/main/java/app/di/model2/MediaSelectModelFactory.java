/*
 * Builds a new MediaSelectModel per get() call for the dependency graph. The three providers set
 * in the constructor are each asked once per call: the repository manager feeds the constructor,
 * then MediaSelectModelInjector writes gson and then application into the fresh model. Two calls
 * therefore give two different models.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MediaSelectModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MediaSelectModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MediaSelectModelFactory implements Factory<MediaSelectModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MediaSelectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaSelectModel get() {
    // Injection needs an existing instance, hence this step comes first; if a later provider
    // throws, this model is dropped and nothing is returned.
    MediaSelectModel instance = new MediaSelectModel(repositoryManagerProvider.get());
    MediaSelectModelInjector.injectGson(instance, gsonProvider.get());
    MediaSelectModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor and does no validation, so null providers go unnoticed until
   * get() runs.
   */
  public static MediaSelectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MediaSelectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
