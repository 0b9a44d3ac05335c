/*
 * Wires a SquareAttentionMovementModel for Dagger's Factory contract from three stored providers.
 * Building the factory fetches nothing; each get() asks every provider once, repository manager
 * first, then gson, then application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareAttentionMovementModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SquareAttentionMovementModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SquareAttentionMovementModel_Factory implements Factory<SquareAttentionMovementModel> {
  /**
   * Queried only inside get(), so each new model gets whatever this provider returns at that
   * moment.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SquareAttentionMovementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SquareAttentionMovementModel get() {
    // Construction must come first because the injector only writes fields of an existing
    // instance; while the constructor runs, gson and application are not yet injected.
    SquareAttentionMovementModel instance = new SquareAttentionMovementModel(repositoryManagerProvider.get());
    SquareAttentionMovementModelInjector.injectGson(instance, gsonProvider.get());
    SquareAttentionMovementModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SquareAttentionMovementModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same as the constructor; each call yields a separate factory.
    return new SquareAttentionMovementModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
