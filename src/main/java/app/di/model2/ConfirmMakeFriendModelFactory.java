/*
 * Supplies ConfirmMakeFriendModel objects to a Dagger graph by reading three providers: the first
 * feeds the constructor, and the other two go through ConfirmMakeFriendModelInjector. Only the
 * providers are held, so each request yields a separate model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ConfirmMakeFriendModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfirmMakeFriendModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ConfirmMakeFriendModelFactory implements Factory<ConfirmMakeFriendModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ConfirmMakeFriendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmMakeFriendModel get() {
    // The constructor returns before gson and application are written, so it cannot depend on
    // them.
    ConfirmMakeFriendModel instance = new ConfirmMakeFriendModel(repositoryManagerProvider.get());
    ConfirmMakeFriendModelInjector.injectGson(instance, gsonProvider.get());
    ConfirmMakeFriendModelInjector.injectApplication(instance, applicationProvider.get());
    // If a provider throws partway through, the exception propagates and this partly set model is
    // never returned.
    return instance;
  }

  public static ConfirmMakeFriendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Static route to the same constructor.
    return new ConfirmMakeFriendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
