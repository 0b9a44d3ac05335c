/*
 * Dagger factory that produces a ConfigModel2: it fetches a BindingBankCardModel from its provider
 * and hands it to BindingBankCardModule.provideModel.
 */
package app.di.factory;

import app.mvp.contract.ConfigModel2;
import com.jalverex.chat.mvp.model.BindingBankCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ConfigModel2 from BindingBankCardModule.provideModel(model); nothing is cached here.
 */
public final class BindingBankCardModelFactory_Provider implements Factory<ConfigModel2> {
  public final BindingBankCardModule module;

  /**
   * Queried on every get(); a failure in this provider comes out of this factory's get() before
   * the module runs.
   */
  public final Provider<BindingBankCardModel> modelProvider;

  public BindingBankCardModelFactory_Provider(BindingBankCardModule module, Provider<BindingBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfigModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only stores the module and provider; no model is built until get() is called.
   */
  public static BindingBankCardModelFactory_Provider create(BindingBankCardModule module, Provider<BindingBankCardModel> modelProvider) {
    return new BindingBankCardModelFactory_Provider(module, modelProvider);
  }

  /**
   * Guards the module's result: a null return throws a NullPointerException with the message
   * below.
   */
  public static ConfigModel2 provideModel(BindingBankCardModule instance, BindingBankCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
