/*
 * Assembles a SearchAllModel per request. The repository manager is passed to the constructor, and
 * the SearchAllModelInjector helpers then write gson and application straight into the instance.
 * All three dependencies come from providers held in final fields and resolved inside get().
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SearchAllModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SearchAllModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class SearchAllModelFactory implements Factory<SearchAllModel> {
  /**
   * Stored as given; a null here surfaces only when get() runs.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public SearchAllModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchAllModel get() {
    // Each call yields a distinct object, because new runs every time and no result is kept.
    SearchAllModel instance = new SearchAllModel(repositoryManagerProvider.get());
    SearchAllModelInjector.injectGson(instance, gsonProvider.get());
    SearchAllModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same result as the public constructor; offered as a static form.
   */
  public static SearchAllModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchAllModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
