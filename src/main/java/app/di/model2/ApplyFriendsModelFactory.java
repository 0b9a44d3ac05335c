/*
 * Builds ApplyFriendsModel objects. Each get() constructs a model from repositoryManagerProvider
 * and then has ApplyFriendsModelInjector write gson and application, each taken from its own
 * provider. The providers come in once through the constructor or create(), and each is queried
 * once per get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ApplyFriendsModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ApplyFriendsModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ApplyFriendsModelFactory implements Factory<ApplyFriendsModel> {
  /**
   * Its value goes only into the model's constructor. The other two providers feed field writes
   * after construction.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ApplyFriendsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyFriendsModel get() {
    ApplyFriendsModel instance = new ApplyFriendsModel(repositoryManagerProvider.get());
    // Written after construction and before application. The provided Gson is stored as given.
    ApplyFriendsModelInjector.injectGson(instance, gsonProvider.get());
    ApplyFriendsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApplyFriendsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApplyFriendsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
