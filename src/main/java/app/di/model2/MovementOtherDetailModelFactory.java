/*
 * Supplies MovementOtherDetailModel objects: each get() call draws a repository manager, a Gson
 * and an Application from the providers fixed in the constructor. The manager goes into the
 * model's constructor, and MovementOtherDetailModelInjector then sets gson and application in that
 * order. Nothing is cached, so every call yields a distinct model and callers never share one.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementOtherDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MovementOtherDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MovementOtherDetailModelFactory implements Factory<MovementOtherDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MovementOtherDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovementOtherDetailModel get() {
    // Built first because injection writes into an existing model; should a provider throw during
    // the following steps, the call fails and the partly set model is never returned.
    MovementOtherDetailModel instance = new MovementOtherDetailModel(repositoryManagerProvider.get());
    MovementOtherDetailModelInjector.injectGson(instance, gsonProvider.get());
    MovementOtherDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it performs no validation, so null providers show up
   * only as exceptions when get() is called.
   */
  public static MovementOtherDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MovementOtherDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
