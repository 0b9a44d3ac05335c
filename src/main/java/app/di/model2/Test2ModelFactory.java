/*
 * Builds Test2Model instances for Dagger from three providers fixed at construction. get() drives
 * the whole flow: it constructs the model with the repository manager and then lets
 * Test2ModelInjector assign gson and application to the new object.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Test2Model;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new Test2Model on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class Test2ModelFactory implements Factory<Test2Model> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public Test2ModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only stores references; none of the providers is called until get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Test2Model get() {
    Test2Model instance = new Test2Model(repositoryManagerProvider.get());
    // Must follow construction, since the injector writes into an existing object; the order
    // between the gson and application writes does not change the fields set.
    Test2ModelInjector.injectGson(instance, gsonProvider.get());
    Test2ModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static Test2ModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new Test2ModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
