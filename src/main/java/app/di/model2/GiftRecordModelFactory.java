/*
 * Creates GiftRecordModel instances for the dependency graph. Each get() draws a repository
 * manager, a Gson and an Application from the stored providers and combines them into a new model.
 * The repository manager goes in through construction and GiftRecordModelInjector sets the other
 * two fields.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftRecordModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GiftRecordModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class GiftRecordModelFactory implements Factory<GiftRecordModel> {
  /**
   * This is read on every get(), not once here, so the value can differ between calls if its
   * binding allows.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public GiftRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftRecordModel get() {
    // The model is built before injection because the injector writes fields on an existing
    // object. An exception from any provider leaves nothing returned.
    GiftRecordModel instance = new GiftRecordModel(repositoryManagerProvider.get());
    GiftRecordModelInjector.injectGson(instance, gsonProvider.get());
    GiftRecordModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GiftRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GiftRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
