/*
 * Creates Test1Model objects on request as a Dagger Factory. The factory keeps three providers and
 * calls each of them once per get(), combining constructor injection for the repository manager
 * with field injection for gson and application via Test1ModelInjector.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Test1Model;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new Test1Model on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class Test1ModelFactory implements Factory<Test1Model> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Queried last in get(); its value becomes the model's application field.
   */
  public final Provider<Application> applicationProvider;

  public Test1ModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Test1Model get() {
    // No caching: every call constructs a distinct Test1Model.
    Test1Model instance = new Test1Model(repositoryManagerProvider.get());
    Test1ModelInjector.injectGson(instance, gsonProvider.get());
    Test1ModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static Test1ModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Same result as the public constructor with the same providers.
    return new Test1ModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
