/*
 * Supplies PlayVideoModel objects to the dependency container: three providers are stored and left
 * unresolved until get(), which constructs the model and then passes it to PlayVideoModelInjector
 * to set gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.PlayVideoModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PlayVideoModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class PlayVideoModel_Factory implements Factory<PlayVideoModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No provider is checked for null; a null one fails with a NullPointerException only when get()
   * calls it.
   */
  public PlayVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayVideoModel get() {
    // The constructor finishes before either injector call, so gson and application are set only
    // after it returns.
    PlayVideoModel instance = new PlayVideoModel(repositoryManagerProvider.get());
    PlayVideoModelInjector.injectGson(instance, gsonProvider.get());
    PlayVideoModelInjector.injectApplication(instance, applicationProvider.get());
    // Each provider is called once per get().
    return instance;
  }

  public static PlayVideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PlayVideoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
