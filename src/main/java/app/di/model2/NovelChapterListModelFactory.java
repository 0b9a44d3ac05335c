/*
 * Produces NovelChapterListModel instances from three providers kept in public final fields, none
 * of which is queried before get(); each call then asks each provider once, so value sharing
 * across models depends on the providers.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelChapterListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NovelChapterListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class NovelChapterListModelFactory implements Factory<NovelChapterListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public NovelChapterListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NovelChapterListModel get() {
    // The constructor gets only the repository manager; gson and application are assigned
    // afterwards and are not available to it from this factory.
    NovelChapterListModel instance = new NovelChapterListModel(repositoryManagerProvider.get());
    NovelChapterListModelInjector.injectGson(instance, gsonProvider.get());
    // Written to the model's mApplication field by the injector.
    NovelChapterListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, building a new factory per call.
   */
  public static NovelChapterListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NovelChapterListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
