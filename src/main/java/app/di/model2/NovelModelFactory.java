/*
 * Provides NovelModel instances by storing three providers and calling them only inside get(),
 * each once per call, in the order repository manager, gson, application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NovelModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class NovelModelFactory implements Factory<NovelModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No lookup happens here; a null provider is accepted and only throws NullPointerException when
   * get() reaches it.
   */
  public NovelModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NovelModel get() {
    NovelModel instance = new NovelModel(repositoryManagerProvider.get());
    // These writes follow construction, so the model's constructor cannot use gson or application
    // set by this factory.
    NovelModelInjector.injectGson(instance, gsonProvider.get());
    // Goes into the model's mApplication field via the injector.
    NovelModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NovelModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NovelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
