/*
 * Supplies GiftModel3 by passing a ShowMovementModel from modelProvider to
 * ShowMovementModule.provideModel and null-checking the outcome. The module and the provider are
 * stored at construction, and get() reads both each time. The static create() and provideModel()
 * let callers build the factory or run the module call directly.
 */
package app.di.factory;

import app.mvp.contract.GiftModel3;
import com.jalverex.chat.mvp.model.ShowMovementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GiftModel3 from ShowMovementModule.provideModel(model); nothing is cached here.
 */
public final class ShowMovementModule_ProvideModelFactory implements Factory<GiftModel3> {
  public final ShowMovementModule module;

  public final Provider<ShowMovementModel> modelProvider;

  public ShowMovementModule_ProvideModelFactory(ShowMovementModule module, Provider<ShowMovementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiftModel3 get() {
    return provideModel(module, modelProvider.get());
  }

  public static ShowMovementModule_ProvideModelFactory create(ShowMovementModule module, Provider<ShowMovementModel> modelProvider) {
    return new ShowMovementModule_ProvideModelFactory(module, modelProvider);
  }

  public static GiftModel3 provideModel(ShowMovementModule instance, ShowMovementModel model) {
    // A null from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
