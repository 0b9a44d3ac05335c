/*
 * Supplies GiftApi by asking modelProvider for a SquareMovementVideoListModel, passing it to
 * SquareMovementVideoListModule.provideModel, and rejecting a null result with
 * NullPointerException. Only the module and the provider are stored, so each get() repeats the
 * lookup and the module call. The static create() and provideModel() give the same construction
 * and call for code that already holds a module or a model.
 */
package app.di.factory;

import app.mvp.contract.GiftApi;
import com.jalverex.chat.mvp.model.SquareMovementVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GiftApi from SquareMovementVideoListModule.provideModel(model); nothing is cached here.
 */
public final class SquareMovementVideoListModule_ProvideModelFactory implements Factory<GiftApi> {
  public final SquareMovementVideoListModule module;

  public final Provider<SquareMovementVideoListModel> modelProvider;

  public SquareMovementVideoListModule_ProvideModelFactory(SquareMovementVideoListModule module, Provider<SquareMovementVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiftApi get() {
    // An exception from modelProvider ends get() before the module is invoked.
    return provideModel(module, modelProvider.get());
  }

  public static SquareMovementVideoListModule_ProvideModelFactory create(SquareMovementVideoListModule module, Provider<SquareMovementVideoListModel> modelProvider) {
    return new SquareMovementVideoListModule_ProvideModelFactory(module, modelProvider);
  }

  public static GiftApi provideModel(SquareMovementVideoListModule instance, SquareMovementVideoListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
