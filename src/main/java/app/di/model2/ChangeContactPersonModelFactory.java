/*
 * Supplies ChangeContactPersonModel objects to a Dagger graph by joining three providers to one
 * constructor call and two ChangeContactPersonModelInjector setters. This class caches nothing, so
 * each request reads every provider afresh, and whether the models share a Gson or Application
 * depends on those providers alone.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChangeContactPersonModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChangeContactPersonModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ChangeContactPersonModelFactory implements Factory<ChangeContactPersonModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ChangeContactPersonModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeContactPersonModel get() {
    // The constructor runs before either setter, so it cannot see the gson or application values
    // this factory supplies.
    ChangeContactPersonModel instance = new ChangeContactPersonModel(repositoryManagerProvider.get());
    ChangeContactPersonModelInjector.injectGson(instance, gsonProvider.get());
    ChangeContactPersonModelInjector.injectApplication(instance, applicationProvider.get());
    // If any provider throws first, the exception leaves get() and the half-built local model is
    // dropped.
    return instance;
  }

  public static ChangeContactPersonModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChangeContactPersonModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
