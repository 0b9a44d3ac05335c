/*
 * Turns three providers into fresh HeaderBoxModel objects. get() obtains the repository manager
 * and constructs the model, then sets gson and application through HeaderBoxModelInjector. Every
 * get() repeats these steps, so no state passes from one returned model to the next.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.HeaderBoxModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HeaderBoxModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class HeaderBoxModelFactory implements Factory<HeaderBoxModel> {
  /**
   * This is resolved on each get(). Whether it gives the same object every time is decided by its
   * binding, not here.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public HeaderBoxModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HeaderBoxModel get() {
    // This must run before injection because the injector assigns fields of this object directly.
    HeaderBoxModel instance = new HeaderBoxModel(repositoryManagerProvider.get());
    HeaderBoxModelInjector.injectGson(instance, gsonProvider.get());
    HeaderBoxModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HeaderBoxModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HeaderBoxModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
