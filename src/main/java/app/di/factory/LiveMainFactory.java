/*
 * Dagger factory that makes an AdvertisingBankModel by handing a LiveMainModel from its provider
 * to LiveMainModule.provideModel.
 */
package app.di.factory;

import app.mvp.contract.AdvertisingBankModel;
import com.jalverex.chat.mvp.model.LiveMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AdvertisingBankModel from LiveMainModule.provideModel(model); nothing is cached here.
 */
public final class LiveMainFactory implements Factory<AdvertisingBankModel> {
  public final LiveMainModule module;

  /**
   * Its get() runs each time this factory's get() does, before the module is called.
   */
  public final Provider<LiveMainModel> modelProvider;

  public LiveMainFactory(LiveMainModule module, Provider<LiveMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdvertisingBankModel get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Stores both arguments and creates no model yet.
   */
  public static LiveMainFactory create(LiveMainModule module, Provider<LiveMainModel> modelProvider) {
    return new LiveMainFactory(module, modelProvider);
  }

  /**
   * A null from provideModel becomes a NullPointerException with the message below.
   */
  public static AdvertisingBankModel provideModel(LiveMainModule instance, LiveMainModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
