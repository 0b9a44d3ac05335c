package app.di.factory;

import com.jalverex.chat.mvp.model.RechargeStarCoinModel;

import app.mvp.contract.RechargeApi;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes RechargeStarCoinModel as RechargeApi. The model comes from modelProvider, which get()
 * queries on every call.
 */
public final class RechargeStarCoinModelFactory implements b_2<RechargeApi> {
  public final RechargeStarCoinModule module;

  public final a_2<RechargeStarCoinModel> modelProvider;

  public RechargeStarCoinModelFactory(RechargeStarCoinModule module,
      a_2<RechargeStarCoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeApi get() {
    return provideModel(module, modelProvider.get());
  }

  public static RechargeStarCoinModelFactory create(RechargeStarCoinModule module,
      a_2<RechargeStarCoinModel> modelProvider) {
    return new RechargeStarCoinModelFactory(module, modelProvider);
  }

  public static RechargeApi provideModel(RechargeStarCoinModule instance, RechargeStarCoinModel model) {
    // The module's return value is ignored. Callers receive the model passed in.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
