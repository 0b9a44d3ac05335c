/*
 * Dagger factory that produces a GiftModel2 by giving a GiftModel from its provider to
 * GiftModule.provideModel.
 */
package app.di.factory;

import app.mvp.contract.GiftModel2;
import com.jalverex.chat.mvp.model.GiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GiftModel2 from GiftModule.provideModel(model); nothing is cached here.
 */
public final class GiftFactory implements Factory<GiftModel2> {
  public final GiftModule module;

  /**
   * Read on each get(); the model it returns is the only argument to provideModel.
   */
  public final Provider<GiftModel> modelProvider;

  public GiftFactory(GiftModule module, Provider<GiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiftModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static GiftFactory create(GiftModule module, Provider<GiftModel> modelProvider) {
    return new GiftFactory(module, modelProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException with the message below.
   */
  public static GiftModel2 provideModel(GiftModule instance, GiftModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
