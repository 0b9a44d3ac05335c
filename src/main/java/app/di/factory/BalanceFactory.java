/*
 * Hands out a BalanceModel2 built from a BalanceModel. get() fetches the model from modelProvider,
 * lets BalanceModule.provideModel see it, then returns that same model once it is confirmed
 * non-null.
 */
package app.di.factory;

import app.mvp.contract.BalanceModel2;

import com.jalverex.chat.mvp.model.BalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BalanceFactory implements Factory<BalanceModel2> {
  public final BalanceModule module;

  /**
   * Queried on each get(); the model is never cached here.
   */
  public final Provider<BalanceModel> modelProvider;

  public BalanceFactory(BalanceModule module, Provider<BalanceModel>  modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BalanceModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static BalanceFactory create(BalanceModule module,
      Provider<BalanceModel> modelProvider) {
    return new BalanceFactory(module, modelProvider);
  }

  public static BalanceModel2 proxyProvideModel(BalanceModule instance, BalanceModel model) {
    // Runs before the null check, so a null model still reaches the module and only then fails
    // with NullPointerException.
    instance.provideModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
