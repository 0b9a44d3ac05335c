/*
 * Binds RechargeApi for Dagger: get fetches a RechargeStarCoinModel from modelProvider, runs it
 * through RechargeStarCoinModule.provideModel and returns that same model as the RechargeApi.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.RechargeStarCoinModel;

import app.mvp.contract.RechargeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargeStarCoinModelFactory implements Factory<RechargeApi> {
  public final RechargeStarCoinModule module;

  public final Provider<RechargeStarCoinModel> modelProvider;

  public RechargeStarCoinModelFactory(RechargeStarCoinModule module,
      Provider<RechargeStarCoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeApi get() {
    // The provider is asked on every get, so any sharing of one model comes from how modelProvider
    // is scoped, not from this factory.
    return provideModel(module, modelProvider.get());
  }

  public static RechargeStarCoinModelFactory create(RechargeStarCoinModule module,
      Provider<RechargeStarCoinModel> modelProvider) {
    return new RechargeStarCoinModelFactory(module, modelProvider);
  }

  /**
   * Ignores what provideModel returns; the null check is applied to the passed model, which throws
   * NullPointerException when null and is otherwise returned.
   */
  public static RechargeApi provideModel(RechargeStarCoinModule instance, RechargeStarCoinModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
