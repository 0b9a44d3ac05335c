/*
 * Makes GoodsDetailsModel instances on request. The factory keeps three providers and calls each
 * exactly once per get(). The repository manager goes into the constructor, and
 * GoodsDetailsModelInjector then assigns gson and application on the new object. No model is
 * reused across calls.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GoodsDetailsModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GoodsDetailsModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class GoodsDetailsModelFactory implements Factory<GoodsDetailsModel> {
  /**
   * This is stored as a provider, so it is resolved lazily at each get() rather than when the
   * factory is built.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GoodsDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsDetailsModel get() {
    // The object must exist before its gson and application fields can be set, which fixes this
    // order.
    GoodsDetailsModel instance = new GoodsDetailsModel(repositoryManagerProvider.get());
    GoodsDetailsModelInjector.injectGson(instance, gsonProvider.get());
    GoodsDetailsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GoodsDetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GoodsDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
