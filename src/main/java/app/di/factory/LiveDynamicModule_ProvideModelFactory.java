/*
 * Dagger factory that builds a LiveModel2 by passing a LiveDynamicModel from its provider into
 * LiveDynamicModule.provideModel.
 */
package app.di.factory;

import app.mvp.contract.LiveModel2;
import com.jalverex.chat.mvp.model.LiveDynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LiveModel2 from LiveDynamicModule.provideModel(model); nothing is cached here.
 */
public final class LiveDynamicModule_ProvideModelFactory implements Factory<LiveModel2> {
  public final LiveDynamicModule module;

  /**
   * Called on every get(); the model is fetched first and then given to the module.
   */
  public final Provider<LiveDynamicModel> modelProvider;

  public LiveDynamicModule_ProvideModelFactory(LiveDynamicModule module, Provider<LiveDynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only wraps the two arguments; no model is requested until get() is called.
   */
  public static LiveDynamicModule_ProvideModelFactory create(LiveDynamicModule module, Provider<LiveDynamicModel> modelProvider) {
    return new LiveDynamicModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null from provideModel throws a NullPointerException with the message below, so no null
   * LiveModel2 leaves this method.
   */
  public static LiveModel2 provideModel(LiveDynamicModule instance, LiveDynamicModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
