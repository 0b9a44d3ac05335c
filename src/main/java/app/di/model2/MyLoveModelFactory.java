/*
 * Creates MyLoveModel objects by holding three providers and resolving them lazily in get(), once
 * each per call; sharing of the repository manager, gson or application between models is left to
 * the providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyLoveModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyLoveModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MyLoveModelFactory implements Factory<MyLoveModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public MyLoveModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyLoveModel get() {
    // Constructor first, then gson, then application, so the constructor cannot use either
    // injected value from this factory.
    MyLoveModel instance = new MyLoveModel(repositoryManagerProvider.get());
    MyLoveModelInjector.injectGson(instance, gsonProvider.get());
    // Lands in the model's mApplication field through the injector.
    MyLoveModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor; returns a new factory.
   */
  public static MyLoveModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyLoveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
