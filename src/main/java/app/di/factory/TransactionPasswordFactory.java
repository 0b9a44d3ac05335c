/*
 * Produces the WalletApi contract from a TransactionPasswordModel. get() draws a model from the
 * provider, and the static helper passes it to TransactionPasswordModule.provideModel, null-checks
 * it and casts it.
 */
package app.di.factory;

import app.mvp.contract.WalletApi;
import com.jalverex.chat.mvp.model.TransactionPasswordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionPasswordFactory implements Factory<WalletApi> {
  public final TransactionPasswordModule module;

  /**
   * This provider is stored, not called, at construction; a model is first requested when get()
   * runs, and again on every later call.
   */
  public final Provider<TransactionPasswordModel> modelProvider;

  public TransactionPasswordFactory(TransactionPasswordModule module,
      Provider<TransactionPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletApi get() {
    return provideTransactionPassword(module, modelProvider.get());
  }

  public static TransactionPasswordFactory create(TransactionPasswordModule module,
      Provider<TransactionPasswordModel> modelProvider) {
    return new TransactionPasswordFactory(module, modelProvider);
  }

  public static WalletApi provideTransactionPassword(TransactionPasswordModule instance,
      TransactionPasswordModel model) {
    // The model handed to the module is itself returned as the contract type.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the model does not implement WalletApi.
    return (WalletApi) model;
  }
}
