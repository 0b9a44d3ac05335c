/*
 * Supplies TitleModel objects through Dagger's Factory interface. One value is drawn from each
 * stored provider per get(), in a fixed order: repository manager for the constructor, then gson
 * and application, written directly into the new model by TitleModelInjector.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TitleModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TitleModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class TitleModelFactory implements Factory<TitleModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Its value lands in the model's gson field only after construction.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public TitleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TitleModel get() {
    TitleModel instance = new TitleModel(repositoryManagerProvider.get());
    TitleModelInjector.injectGson(instance, gsonProvider.get());
    TitleModelInjector.injectApplication(instance, applicationProvider.get());
    // Each returned TitleModel is a separate object; repeated get() calls share nothing made here.
    return instance;
  }

  public static TitleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TitleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
