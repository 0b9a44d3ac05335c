/*
 * Wires TopicListModel instances for Dagger by mixing constructor and field injection. The three
 * providers are held in final fields and called once each inside get(); the repository manager
 * reaches the model's constructor and TopicListModelInjector then assigns gson and application.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TopicListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TopicListModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class TopicListModelFactory implements Factory<TopicListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public TopicListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicListModel get() {
    // Gson and application are not yet injected while this constructor runs; only the repository
    // manager is available to it.
    TopicListModel instance = new TopicListModel(repositoryManagerProvider.get());
    TopicListModelInjector.injectGson(instance, gsonProvider.get());
    TopicListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TopicListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Static shortcut for the constructor; arguments are stored unchecked.
    return new TopicListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
