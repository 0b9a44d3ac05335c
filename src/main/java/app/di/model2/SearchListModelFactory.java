/*
 * Supplies SearchListModel objects. get() resolves the repository manager for the constructor,
 * then resolves gson and application and passes each to SearchListModelInjector, which stores them
 * on the model. Nothing is resolved at construction time, so providers may be bound before their
 * values are ready.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SearchListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SearchListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SearchListModelFactory implements Factory<SearchListModel> {
  /**
   * Queried once per get() call for the constructor argument.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SearchListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchListModel get() {
    // Constructor first, injection second: the inject helpers operate on an already built
    // instance.
    SearchListModel instance = new SearchListModel(repositoryManagerProvider.get());
    SearchListModelInjector.injectGson(instance, gsonProvider.get());
    SearchListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with identical arguments.
   */
  public static SearchListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
