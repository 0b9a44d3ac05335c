/*
 * Creates ConsumeDetailModel objects for Dagger by passing the repository manager to the
 * constructor and the gson and application values to ConsumeDetailModelInjector.injectGson and
 * injectApplication. No model is cached, so each request reads all three providers again.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ConsumeDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConsumeDetailModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ConsumeDetailModelFactory implements Factory<ConsumeDetailModel> {
  /**
   * Provider fields are fixed in the constructor and consulted afresh on every get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ConsumeDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumeDetailModel get() {
    // Runs ahead of both setters, so the constructor never sees this factory's gson or
    // application.
    ConsumeDetailModel instance = new ConsumeDetailModel(repositoryManagerProvider.get());
    ConsumeDetailModelInjector.injectGson(instance, gsonProvider.get());
    ConsumeDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ConsumeDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ConsumeDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
