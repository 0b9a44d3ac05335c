/*
 * Provides MyBookModel instances by deferring all dependency lookups to get(), which asks each
 * stored provider once per call: repository manager, then gson, then application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MyBookModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyBookModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class MyBookModelFactory implements Factory<MyBookModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchecked; a null one only fails, with NullPointerException, when get()
   * calls it.
   */
  public MyBookModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyBookModel get() {
    MyBookModel instance = new MyBookModel(repositoryManagerProvider.get());
    // Field injection happens after the constructor has returned, so the model's constructor
    // cannot count on gson or application from here.
    MyBookModelInjector.injectGson(instance, gsonProvider.get());
    MyBookModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it builds a new factory per call.
   */
  public static MyBookModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyBookModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
