/*
 * Creates MatchModel objects for dependency injection. get() asks each of the three providers
 * stored by the constructor for one value, hands the repository manager to the model's
 * constructor, then writes gson and application into the new model via MatchModelInjector. Because
 * the model is built with new on every call, no instance is shared between callers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MatchModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MatchModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MatchModelFactory implements Factory<MatchModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MatchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MatchModel get() {
    // Construction precedes injection since the injector writes into an existing object; if a
    // provider throws, the call ends and no partly set model escapes.
    MatchModel instance = new MatchModel(repositoryManagerProvider.get());
    MatchModelInjector.injectGson(instance, gsonProvider.get());
    MatchModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor; it adds no null checks, so a null provider is only seen when
   * get() calls it.
   */
  public static MatchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MatchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
