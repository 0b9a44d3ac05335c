/*
 * Builds ShopCertificationModel instances per get() call. The repository manager is supplied to
 * the constructor, then ShopCertificationModelInjector sets the gson and application fields on the
 * new object. None of the three providers is read until get(), and each is read exactly once per
 * call.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShopCertificationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ShopCertificationModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ShopCertificationModelFactory implements Factory<ShopCertificationModel> {
  /**
   * Stored without resolving; get() reads it every time.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ShopCertificationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopCertificationModel get() {
    // Any exception from a provider propagates out of get(), and the half-built instance is
    // dropped.
    ShopCertificationModel instance = new ShopCertificationModel(repositoryManagerProvider.get());
    ShopCertificationModelInjector.injectGson(instance, gsonProvider.get());
    ShopCertificationModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static convenience method that simply constructs a new factory.
   */
  public static ShopCertificationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShopCertificationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
