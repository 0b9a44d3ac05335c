/*
 * Supplies an AuxModel2 by resolving a CommonWebModel from its provider, letting
 * CommonWebModule.provideModel see it, and returning the same object under the AuxModel2 type.
 */
package app.di.factory;

import app.mvp.contract.AuxModel2;

import com.jalverex.chat.mvp.model.CommonWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonWebModelFactory implements Factory<AuxModel2> {
  public final CommonWebModule module;

  public final Provider<CommonWebModel> modelProvider;

  public CommonWebModelFactory(
      CommonWebModule module, Provider<CommonWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuxModel2 get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static CommonWebModelFactory create(
      CommonWebModule module, Provider<CommonWebModel> modelProvider) {
    return new CommonWebModelFactory(module, modelProvider);
  }

  /**
   * The module call runs before the null check, so a null model reaches provideModel first; the
   * cast then fails with ClassCastException if CommonWebModel does not implement AuxModel2.
   */
  public static AuxModel2 proxyProvideModel(CommonWebModule instance, CommonWebModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (AuxModel2) model;
  }
}
