/*
 * Maps a SpreeModel from the injected provider to the SpreeModel2 contract: the static helper
 * passes it to SpreeModule.provideModel, null-checks it, then casts it.
 */
package app.di.factory;

import app.mvp.contract.SpreeModel2;
import com.jalverex.chat.mvp.model.SpreeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpreeFactory implements Factory<SpreeModel2> {
  public final SpreeModule module;

  public final Provider<SpreeModel> modelProvider;

  public SpreeFactory(SpreeModule module, Provider<SpreeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpreeModel2 get() {
    // The model is fetched from the provider on each call, before provideSpree runs.
    return provideSpree(module, modelProvider.get());
  }

  public static SpreeFactory create(SpreeModule module, Provider<SpreeModel> modelProvider) {
    return new SpreeFactory(module, modelProvider);
  }

  public static SpreeModel2 provideSpree(SpreeModule instance, SpreeModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // A SpreeModel that does not implement SpreeModel2 makes this cast throw ClassCastException.
    return (SpreeModel2) model;
  }
}
