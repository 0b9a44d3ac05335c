/*
 * Supplies OtherLiveEndModel objects to the dependency container: get() resolves the three stored
 * providers in turn, constructs the model with the repository manager, and then has
 * OtherLiveEndModelInjector write gson and application into it.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OtherLiveEndModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new OtherLiveEndModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class OtherLiveEndModelFactory implements Factory<OtherLiveEndModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Nothing is checked for null here; a null provider fails with a NullPointerException only when
   * get() calls it.
   */
  public OtherLiveEndModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtherLiveEndModel get() {
    // The constructor runs before the two injector calls, so gson and application are unset by
    // this path while it runs.
    OtherLiveEndModel instance = new OtherLiveEndModel(repositoryManagerProvider.get());
    OtherLiveEndModelInjector.injectGson(instance, gsonProvider.get());
    OtherLiveEndModelInjector.injectApplication(instance, applicationProvider.get());
    // Each provider is asked again on every call.
    return instance;
  }

  public static OtherLiveEndModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OtherLiveEndModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
