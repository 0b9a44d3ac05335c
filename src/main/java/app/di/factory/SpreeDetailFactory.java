/*
 * Produces CollectModel by handing a SpreeDetailModel, fetched from modelProvider on every get(),
 * to SpreeDetailModule.provideModel and requiring a non-null result. create() and the static
 * provideModel() offer the same construction and call without going through an existing factory
 * instance.
 */
package app.di.factory;

import app.mvp.contract.CollectModel;
import com.jalverex.chat.mvp.model.SpreeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CollectModel from SpreeDetailModule.provideModel(model); nothing is cached here.
 */
public final class SpreeDetailFactory implements Factory<CollectModel> {
  public final SpreeDetailModule module;

  /**
   * Consulted inside get() only; the constructor merely stores it.
   */
  public final Provider<SpreeDetailModel> modelProvider;

  public SpreeDetailFactory(SpreeDetailModule module, Provider<SpreeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static SpreeDetailFactory create(SpreeDetailModule module, Provider<SpreeDetailModel> modelProvider) {
    return new SpreeDetailFactory(module, modelProvider);
  }

  public static CollectModel provideModel(SpreeDetailModule instance, SpreeDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
