/*
 * Builds ApprovalStatusModel objects: get() constructs one from the repository manager provider,
 * then uses ApprovalStatusModelInjector to write gson and application from their providers. The
 * providers are stored once and are asked again on every get(), so every call returns a separate
 * model.
 */
package app.di.model2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ApprovalStatusModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ApprovalStatusModel on every get(); the repository manager goes in through the constructor, gson
 * and application are set afterwards.
 */
public final class ApprovalStatusModelFactory implements Factory<ApprovalStatusModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get() runs, so building
   * this factory creates no dependencies.
   */
  public ApprovalStatusModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApprovalStatusModel get() {
    // The object must exist before the injector writes its fields. The repository manager is the
    // only value passed through the constructor.
    ApprovalStatusModel instance = new ApprovalStatusModel(repositoryManagerProvider.get());
    ApprovalStatusModelInjector.injectGson(instance, gsonProvider.get());
    ApprovalStatusModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApprovalStatusModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApprovalStatusModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
