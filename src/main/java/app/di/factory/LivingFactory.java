/*
 * Maps a LivingModel from the injected provider to the LiveModel contract: the static helper hands
 * the model to LivingModule.provideModel, null-checks it, then casts it.
 */
package app.di.factory;

import app.mvp.contract.LiveModel;
import com.jalverex.chat.mvp.model.LivingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LivingFactory implements Factory<LiveModel> {
  public final LivingModule module;

  public final Provider<LivingModel> modelProvider;

  public LivingFactory(LivingModule module, Provider<LivingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveModel get() {
    // The provider is read on each call, and no instance is cached here.
    return provideLiving(module, modelProvider.get());
  }

  public static LivingFactory create(LivingModule module, Provider<LivingModel> modelProvider) {
    return new LivingFactory(module, modelProvider);
  }

  public static LiveModel provideLiving(LivingModule instance, LivingModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // A model that does not implement LiveModel makes this cast throw ClassCastException.
    return (LiveModel) model;
  }
}
