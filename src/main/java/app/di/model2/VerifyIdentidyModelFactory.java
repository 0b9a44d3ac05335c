/*
 * Dagger factory for VerifyIdentidyModel. It keeps the three providers it is given and calls each
 * one on every get, so how often the repository manager, Gson or Application are shared between
 * models follows from those providers' own bindings.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.VerifyIdentidyModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new VerifyIdentidyModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class VerifyIdentidyModelFactory implements Factory<VerifyIdentidyModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public VerifyIdentidyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyIdentidyModel get() {
    // The repository manager must exist before the model does. Gson and application are written
    // through VerifyIdentidyModelInjector only after the constructor returns, so code in that
    // constructor must not read them.
    VerifyIdentidyModel instance = new VerifyIdentidyModel(repositoryManagerProvider.get());
    VerifyIdentidyModelInjector.injectGson(instance, gsonProvider.get());
    VerifyIdentidyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get.
   */
  public static VerifyIdentidyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VerifyIdentidyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
