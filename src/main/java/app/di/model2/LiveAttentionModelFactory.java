/*
 * Supplies LiveDynamicModel-like construction for LiveAttentionModel: a constructor call followed
 * by field writes through LiveAttentionModelInjector. The three providers are stored untouched and
 * asked for a value only inside get(), so each get() reads them afresh.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.LiveAttentionModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LiveAttentionModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class LiveAttentionModelFactory implements Factory<LiveAttentionModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public LiveAttentionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveAttentionModel get() {
    // Construction has to come first because the injector writes fields of an existing instance;
    // anything the constructor reads from gson or application is still unset at that point.
    LiveAttentionModel instance = new LiveAttentionModel(repositoryManagerProvider.get());
    LiveAttentionModelInjector.injectGson(instance, gsonProvider.get());
    LiveAttentionModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; nothing is cached, so two calls give two separate factories.
   */
  public static LiveAttentionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveAttentionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
