/*
 * Exposes a GoodsModel that is a GoodsPutawayStatusModel. get() draws the model from modelProvider
 * and hands it to GoodsPutawayStatusModule.provideModel. It then returns the same object after
 * Preconditions.checkNotNull confirms it is not null.
 */
package app.di.factory;

import app.mvp.contract.GoodsModel;

import com.jalverex.chat.mvp.model.GoodsPutawayStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsPutawayStatusFactory implements Factory<GoodsModel> {
  public final GoodsPutawayStatusModule module;

  /**
   * Read once per get(); this class holds no model between calls.
   */
  public final Provider<GoodsPutawayStatusModel> modelProvider;

  public GoodsPutawayStatusFactory(GoodsPutawayStatusModule module,
      Provider<GoodsPutawayStatusModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static GoodsPutawayStatusFactory create(GoodsPutawayStatusModule module,
      Provider<GoodsPutawayStatusModel> modelProvider) {
    return new GoodsPutawayStatusFactory(module, modelProvider);
  }

  /**
   * Static, so it works without a factory instance when the caller already has both the module and
   * the model.
   */
  public static GoodsModel proxyProvideModel(GoodsPutawayStatusModule instance,
      GoodsPutawayStatusModel model) {
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
