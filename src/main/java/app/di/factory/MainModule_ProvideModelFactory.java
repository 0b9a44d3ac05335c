/*
 * Bridges the injection graph to MainModule. get() asks modelProvider for a MainModel, hands it to
 * the module's provideModel, and returns the resulting DownloadService after a null check. The
 * static create() and provideModel() let a caller build the factory, or invoke the module
 * directly, without holding an instance.
 */
package app.di.factory;

import app.mvp.contract.DownloadService;
import com.jalverex.chat.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DownloadService from MainModule.provideModel(model); nothing is cached here.
 */
public final class MainModule_ProvideModelFactory implements Factory<DownloadService> {
  public final MainModule module;

  public final Provider<MainModel> modelProvider;

  public MainModule_ProvideModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadService get() {
    // The model is fetched first, so any failure in modelProvider surfaces before the module is
    // called.
    return provideModel(module, modelProvider.get());
  }

  public static MainModule_ProvideModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideModelFactory(module, modelProvider);
  }

  public static DownloadService provideModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
