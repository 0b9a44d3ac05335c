/*
 * Supplies AvatarModel by pulling a RegisterChoiceSexModel from modelProvider and passing it to
 * RegisterChoiceSexModule.provideModel, then null-checking the result. The same module type also
 * feeds the FeedbackView factory, while this one also needs the model provider. create() and the
 * static provideModel() mirror the constructor and get() for direct callers.
 */
package app.di.factory;

import app.mvp.contract.AvatarModel;
import com.jalverex.chat.mvp.model.RegisterChoiceSexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AvatarModel from RegisterChoiceSexModule.provideModel(model); nothing is cached here.
 */
public final class RegisterChoiceSexModule_ProvideModelFactory implements Factory<AvatarModel> {
  public final RegisterChoiceSexModule module;

  /**
   * Asked for a model only when get() runs, never during construction.
   */
  public final Provider<RegisterChoiceSexModel> modelProvider;

  public RegisterChoiceSexModule_ProvideModelFactory(RegisterChoiceSexModule module, Provider<RegisterChoiceSexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AvatarModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static RegisterChoiceSexModule_ProvideModelFactory create(RegisterChoiceSexModule module, Provider<RegisterChoiceSexModel> modelProvider) {
    return new RegisterChoiceSexModule_ProvideModelFactory(module, modelProvider);
  }

  public static AvatarModel provideModel(RegisterChoiceSexModule instance, RegisterChoiceSexModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
