/*
 * Binds ProfileApi for Dagger: get draws a SquareMovementModel from modelProvider, passes it to
 * SquareMovementModule.provideModel, and returns that same object as the ProfileApi.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.SquareMovementModel;

import app.mvp.contract.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquareMovementModelFactory implements Factory<ProfileApi> {
  public final SquareMovementModule module;

  public final Provider<SquareMovementModel> modelProvider;

  public SquareMovementModelFactory(SquareMovementModule module,
      Provider<SquareMovementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileApi get() {
    // Each get queries the provider again; this factory keeps no model between calls.
    return provideModel(module, modelProvider.get());
  }

  public static SquareMovementModelFactory create(SquareMovementModule module,
      Provider<SquareMovementModel> modelProvider) {
    return new SquareMovementModelFactory(module, modelProvider);
  }

  /**
   * Whatever the module returns is ignored; the passed model is null-checked, throwing
   * NullPointerException if null, and then returned unchanged.
   */
  public static ProfileApi provideModel(SquareMovementModule instance,
      SquareMovementModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
