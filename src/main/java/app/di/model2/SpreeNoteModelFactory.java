/*
 * Provides SpreeNoteModel instances. get() resolves the repository manager for the constructor,
 * then resolves gson and application and passes each through SpreeNoteModelInjector onto the
 * model's fields. The providers stay unresolved until get(), and each call fetches every one of
 * them once.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SpreeNoteModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SpreeNoteModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SpreeNoteModelFactory implements Factory<SpreeNoteModel> {
  /**
   * Kept as given and queried only when get() runs.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SpreeNoteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpreeNoteModel get() {
    // If a provider is null or throws, get() fails and returns no model.
    SpreeNoteModel instance = new SpreeNoteModel(repositoryManagerProvider.get());
    SpreeNoteModelInjector.injectGson(instance, gsonProvider.get());
    SpreeNoteModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards to the constructor.
   */
  public static SpreeNoteModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SpreeNoteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
