/*
 * Provides UploadCardModel for Dagger, building a new object per get(). The three providers are
 * called once each per request; the repository manager feeds the constructor, and
 * UploadCardModelInjector then writes gson and application straight into the model's fields.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadCardModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UploadCardModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class UploadCardModelFactory implements Factory<UploadCardModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public UploadCardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Providers are stored as given, with no null check; a null one fails only once get() calls
    // it.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadCardModel get() {
    UploadCardModel instance = new UploadCardModel(repositoryManagerProvider.get());
    UploadCardModelInjector.injectGson(instance, gsonProvider.get());
    UploadCardModelInjector.injectApplication(instance, applicationProvider.get());
    // The model is returned only after both fields are set, so callers see it fully injected.
    return instance;
  }

  public static UploadCardModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UploadCardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
