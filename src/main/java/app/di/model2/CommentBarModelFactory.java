/*
 * Supplies CommentBarModel objects to a Dagger graph, calling the constructor with a repository
 * manager and then setting gson and application through CommentBarModelInjector. This class stores
 * providers only, so repeated requests never return the same model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.CommentBarModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CommentBarModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class CommentBarModelFactory implements Factory<CommentBarModel> {
  /**
   * All three provider fields are set once in the constructor and read again on each get().
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public CommentBarModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentBarModel get() {
    // Runs before the two setters, so the constructor sees neither gson nor application from this
    // factory.
    CommentBarModel instance = new CommentBarModel(repositoryManagerProvider.get());
    CommentBarModelInjector.injectGson(instance, gsonProvider.get());
    CommentBarModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CommentBarModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommentBarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
