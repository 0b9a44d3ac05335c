/*
 * Supplies EmojiModel objects to a Dagger graph from three providers: the repository manager goes
 * into the constructor, and gson and application go into EmojiModelInjector. Only providers are
 * stored, so every request produces a distinct model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.EmojiModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new EmojiModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class EmojiModelFactory implements Factory<EmojiModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public EmojiModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmojiModel get() {
    // Construction comes first, so gson and application from this factory are not yet set while
    // the constructor runs.
    EmojiModel instance = new EmojiModel(repositoryManagerProvider.get());
    EmojiModelInjector.injectGson(instance, gsonProvider.get());
    EmojiModelInjector.injectApplication(instance, applicationProvider.get());
    // A provider exception stops get() before this return.
    return instance;
  }

  /**
   * Static equivalent of the constructor, adding no checks.
   */
  public static EmojiModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EmojiModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
