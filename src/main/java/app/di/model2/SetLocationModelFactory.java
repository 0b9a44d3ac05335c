/*
 * Builds SetLocationModel instances on demand. The repository manager reaches the model through
 * its constructor, while SetLocationModelInjector writes gson and application into its fields
 * afterwards. Providers are only held, not read, until get() runs, and each run reads all three
 * once.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SetLocationModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SetLocationModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SetLocationModelFactory implements Factory<SetLocationModel> {
  /**
   * Kept unresolved until get() is called.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SetLocationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetLocationModel get() {
    // A provider that throws here stops the build before either field is written.
    SetLocationModel instance = new SetLocationModel(repositoryManagerProvider.get());
    SetLocationModelInjector.injectGson(instance, gsonProvider.get());
    SetLocationModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor; no extra checks or caching.
   */
  public static SetLocationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SetLocationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
