/*
 * Produces GiftModel objects on demand. The constructor only stores the three providers. get()
 * reads each provider once per call, builds the model with the repository manager, then writes
 * gson and application through GiftModelInjector, always returning a fresh instance.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GiftModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class GiftModelFactory implements Factory<GiftModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GiftModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftModel get() {
    // Gson and Application are fetched only after the constructor has returned, so a failing
    // constructor means those two providers are never asked.
    GiftModel instance = new GiftModel(repositoryManagerProvider.get());
    GiftModelInjector.injectGson(instance, gsonProvider.get());
    GiftModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static GiftModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GiftModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
