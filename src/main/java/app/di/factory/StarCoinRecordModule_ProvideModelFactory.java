/*
 * Turns a StarCoinRecordModel into the StarCoinModel binding. get() first asks modelProvider for a
 * model, then hands it with the module to the static provideModel(). That method calls the module
 * and rejects a null result. Each get() asks the provider exactly once.
 */
package app.di.factory;

import app.mvp.contract.StarCoinModel;
import com.jalverex.chat.mvp.model.StarCoinRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies StarCoinModel from StarCoinRecordModule.provideModel(model); nothing is cached here.
 */
public final class StarCoinRecordModule_ProvideModelFactory implements Factory<StarCoinModel> {
  public final StarCoinRecordModule module;

  /**
   * Whether this yields a fresh or a shared StarCoinRecordModel on each get() depends only on the
   * provider given to the constructor.
   */
  public final Provider<StarCoinRecordModel> modelProvider;

  public StarCoinRecordModule_ProvideModelFactory(StarCoinRecordModule module, Provider<StarCoinRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StarCoinModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static StarCoinRecordModule_ProvideModelFactory create(StarCoinRecordModule module, Provider<StarCoinRecordModel> modelProvider) {
    return new StarCoinRecordModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException carrying the quoted
   * message.
   */
  public static StarCoinModel provideModel(StarCoinRecordModule instance, StarCoinRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
