/*
 * Produces FollowApi from SetPasswordModule.provideModel, fed by a SetPasswordModel that
 * modelProvider supplies on each get(). The module's result is null-checked, so a null return
 * raises NullPointerException here instead of at the injection site. The static create() and
 * provideModel() repeat the constructor and get() logic for callers outside the graph.
 */
package app.di.factory;

import app.mvp.contract.FollowApi;
import com.jalverex.chat.mvp.model.SetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FollowApi from SetPasswordModule.provideModel(model); nothing is cached here.
 */
public final class SetPasswordModule_SetPasswordContractFactory implements Factory<FollowApi> {
  public final SetPasswordModule module;

  public final Provider<SetPasswordModel> modelProvider;

  public SetPasswordModule_SetPasswordContractFactory(SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowApi get() {
    // The model is fetched before the module is touched.
    return provideModel(module, modelProvider.get());
  }

  public static SetPasswordModule_SetPasswordContractFactory create(SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    return new SetPasswordModule_SetPasswordContractFactory(module, modelProvider);
  }

  public static FollowApi provideModel(SetPasswordModule instance, SetPasswordModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
