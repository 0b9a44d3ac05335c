/*
 * Supplies a BankService by resolving a MeModel from the provider on each get(), running it
 * through MeModule.provideModel, and returning the same object cast to BankService.
 */
package app.di.factory;

import app.mvp.contract.BankService;

import com.jalverex.chat.mvp.model.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeModelFactory implements Factory<BankService> {
  public final MeModule module;

  public final Provider<MeModel> modelProvider;

  public MeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankService get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MeModelFactory create(MeModule module, Provider<MeModel> modelProvider) {
    return new MeModelFactory(module, modelProvider);
  }

  /**
   * The null check covers the model, not the module's return value, and runs only after the module
   * call; a MeModel that does not implement BankService fails at the cast.
   */
  public static BankService proxyProvideModel(MeModule instance, MeModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (BankService) model;
  }
}
