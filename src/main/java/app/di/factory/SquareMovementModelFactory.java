package app.di.factory;

import com.jalverex.chat.mvp.model.SquareMovementModel;

import app.mvp.contract.ProfileApi;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes SquareMovementModel as ProfileApi, asking modelProvider again on each get().
 */
public final class SquareMovementModelFactory implements b_2<ProfileApi> {
  public final SquareMovementModule module;

  public final a_2<SquareMovementModel> modelProvider;

  public SquareMovementModelFactory(SquareMovementModule module,
      a_2<SquareMovementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileApi get() {
    return provideModel(module, modelProvider.get());
  }

  public static SquareMovementModelFactory create(SquareMovementModule module,
      a_2<SquareMovementModel> modelProvider) {
    return new SquareMovementModelFactory(module, modelProvider);
  }

  public static ProfileApi provideModel(SquareMovementModule instance,
      SquareMovementModel model) {
    // The module call's return value is unused. The same model passed in is checked and returned.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
