/*
 * Gives a Dagger graph CodeLoginModel objects: the repository-manager provider feeds the
 * constructor, and CodeLoginModelInjector then stores values from the gson and application
 * providers. No model is cached here, so each request reads all three providers again.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CodeLoginModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CodeLoginModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class CodeLoginModelFactory implements Factory<CodeLoginModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public CodeLoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CodeLoginModel get() {
    // Gson and application are written only after construction, so the constructor cannot use
    // them.
    CodeLoginModel instance = new CodeLoginModel(repositoryManagerProvider.get());
    CodeLoginModelInjector.injectGson(instance, gsonProvider.get());
    CodeLoginModelInjector.injectApplication(instance, applicationProvider.get());
    // A provider that throws ends get() before this return, and the local model is discarded.
    return instance;
  }

  public static CodeLoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CodeLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
