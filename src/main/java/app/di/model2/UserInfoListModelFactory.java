/*
 * Dagger factory for UserInfoListModel. It keeps three providers and asks each of them again on
 * every get, so whether models share the repository manager, Gson or Application depends on how
 * those providers are bound. The static create only wraps the providers and calls none of them.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UserInfoListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UserInfoListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class UserInfoListModelFactory implements Factory<UserInfoListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public UserInfoListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoListModel get() {
    // The constructor needs the repository manager first. The two injector calls then write the
    // gson and application fields, so both are set before the model is returned but are still
    // unset while its constructor runs.
    UserInfoListModel instance = new UserInfoListModel(repositoryManagerProvider.get());
    UserInfoListModelInjector.injectGson(instance, gsonProvider.get());
    UserInfoListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserInfoListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserInfoListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
