/*
 * Supplies MyFansModel instances from three providers that are queried only inside get(), each
 * once per call, in the order repository manager, gson, application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyFansModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyFansModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MyFansModelFactory implements Factory<MyFansModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Assigns the providers without calling them, so creating the factory resolves no dependency.
   */
  public MyFansModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyFansModel get() {
    // The repository manager is the only dependency present while the model's constructor runs;
    // gson and application follow through the injector.
    MyFansModel instance = new MyFansModel(repositoryManagerProvider.get());
    MyFansModelInjector.injectGson(instance, gsonProvider.get());
    // The injector writes this value into the model's mApplication field.
    MyFansModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each call.
   */
  public static MyFansModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyFansModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
