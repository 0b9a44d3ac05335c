/*
 * Dagger factory for WalletModel. The three providers are stored as given and each is called again
 * on every get, so any sharing of the repository manager, Gson or Application between wallet
 * models comes from the providers' bindings.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.WalletModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WalletModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class WalletModelFactory implements Factory<WalletModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WalletModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletModel get() {
    // The constructor takes the repository manager. WalletModelInjector fills gson and then
    // application afterwards, so both are present when get returns but absent while the
    // constructor runs.
    WalletModel instance = new WalletModel(repositoryManagerProvider.get());
    WalletModelInjector.injectGson(instance, gsonProvider.get());
    WalletModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Calling this builds the factory without calling any provider.
   */
  public static WalletModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WalletModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
