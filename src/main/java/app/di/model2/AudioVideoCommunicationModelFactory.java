/*
 * Builds AudioVideoCommunicationModel objects. get() creates one with a repository manager from
 * its provider, then AudioVideoCommunicationModelInjector writes gson and application, each from
 * its own provider. The providers are fixed at construction, and each is queried once per get().
 * Every call yields a new model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AudioVideoCommunicationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AudioVideoCommunicationModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class AudioVideoCommunicationModelFactory implements Factory<AudioVideoCommunicationModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AudioVideoCommunicationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioVideoCommunicationModel get() {
    // Construction comes first because the injector needs an existing object to write into.
    AudioVideoCommunicationModel instance = new AudioVideoCommunicationModel(repositoryManagerProvider.get());
    AudioVideoCommunicationModelInjector.injectGson(instance, gsonProvider.get());
    // This is the last write before return, so the model leaves get() with both injected fields
    // set.
    AudioVideoCommunicationModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. Each call makes a separate factory that holds the same three
   * providers.
   */
  public static AudioVideoCommunicationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AudioVideoCommunicationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
