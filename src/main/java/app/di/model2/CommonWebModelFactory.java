/*
 * Turns three providers into new CommonWebModel objects for Dagger: the repository manager goes to
 * the constructor, and CommonWebModelInjector writes gson and application afterwards. Nothing is
 * cached, so each request reads every provider anew.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CommonWebModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CommonWebModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class CommonWebModelFactory implements Factory<CommonWebModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public CommonWebModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonWebModel get() {
    // Construction completes first, so anything in the constructor that needs gson or application
    // would not yet have this factory's values.
    CommonWebModel instance = new CommonWebModel(repositoryManagerProvider.get());
    CommonWebModelInjector.injectGson(instance, gsonProvider.get());
    CommonWebModelInjector.injectApplication(instance, applicationProvider.get());
    // Any provider exception stops get() before this line.
    return instance;
  }

  /**
   * Static form of the constructor with identical argument order.
   */
  public static CommonWebModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommonWebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
