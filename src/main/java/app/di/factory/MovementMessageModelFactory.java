/*
 * Supplies a NotifyModel by taking a MovementMessageModel from its provider, passing it to
 * MovementMessageModule.provideModel, and returning the same object cast to NotifyModel. Nothing
 * is cached between calls.
 */
package app.di.factory;

import app.mvp.contract.NotifyModel;

import com.jalverex.chat.mvp.model.MovementMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MovementMessageModelFactory implements Factory<NotifyModel> {
  public final MovementMessageModule module;

  public final Provider<MovementMessageModel> modelProvider;

  public MovementMessageModelFactory(
      MovementMessageModule module, Provider<MovementMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotifyModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MovementMessageModelFactory create(
      MovementMessageModule module, Provider<MovementMessageModel> modelProvider) {
    return new MovementMessageModelFactory(module, modelProvider);
  }

  /**
   * The module sees the model before the null check, so null is handed to provideModel and only
   * then rejected; a model that is not a NotifyModel throws ClassCastException at the cast.
   */
  public static NotifyModel proxyProvideModel(
      MovementMessageModule instance, MovementMessageModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (NotifyModel) model;
  }
}
