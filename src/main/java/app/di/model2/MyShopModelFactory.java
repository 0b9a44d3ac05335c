/*
 * Provides MyShopModel instances; the three providers are stored at construction and only called
 * in get(), where each is asked once per call in the order repository manager, gson, application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyShopModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyShopModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MyShopModelFactory implements Factory<MyShopModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * No provider is checked or called here; a null one fails with NullPointerException only when
   * get() uses it.
   */
  public MyShopModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyShopModel get() {
    MyShopModel instance = new MyShopModel(repositoryManagerProvider.get());
    // Gson and application are written after construction, so the model's constructor cannot rely
    // on them being set here.
    MyShopModelInjector.injectGson(instance, gsonProvider.get());
    // The injector stores this in the model's mApplication field.
    MyShopModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyShopModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyShopModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
