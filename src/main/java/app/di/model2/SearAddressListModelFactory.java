/*
 * Creates SearAddressListModel objects in a fixed order: the constructor with the repository
 * manager, then SearAddressListModelInjector sets gson, then application. Only the providers are
 * stored. Whether two get() calls share the same gson or application object therefore depends on
 * those providers, not on this class.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SearAddressListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SearAddressListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SearAddressListModelFactory implements Factory<SearAddressListModel> {
  /**
   * Read on each get(), never cached here.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SearAddressListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearAddressListModel get() {
    // The instance must exist before the injector can write to it, so construction precedes both
    // inject calls.
    SearAddressListModel instance = new SearAddressListModel(repositoryManagerProvider.get());
    SearAddressListModelInjector.injectGson(instance, gsonProvider.get());
    SearAddressListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that just forwards to the constructor.
   */
  public static SearAddressListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearAddressListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
