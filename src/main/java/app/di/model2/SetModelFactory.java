/*
 * Makes a fresh SetModel on each get(). The repository manager is resolved for the constructor,
 * then SetModelInjector assigns the resolved gson and application to the new instance. The three
 * providers are stored unchanged and consulted only inside get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SetModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SetModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SetModelFactory implements Factory<SetModel> {
  /**
   * Read each time get() runs, not at construction.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetModel get() {
    // Because construction happens first, both injected fields are set only after the constructor
    // has finished.
    SetModel instance = new SetModel(repositoryManagerProvider.get());
    SetModelInjector.injectGson(instance, gsonProvider.get());
    SetModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; same three providers.
   */
  public static SetModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
