/*
 * Exposes a RegisterChoiceModel as a RegisterModel. get draws a model from modelProvider each call
 * and passes it with the held RegisterChoiceModule to proxyProvideModel, which returns the same
 * object under the new type.
 */
package app.di.factory;

import app.mvp.contract.RegisterModel;
import com.jalverex.chat.mvp.model.RegisterChoiceModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterChoicePresenterFactory implements Factory<RegisterModel> {
  public final RegisterChoiceModule module;

  public final Provider<RegisterChoiceModel> modelProvider;

  public RegisterChoicePresenterFactory(RegisterChoiceModule module,
      Provider<RegisterChoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RegisterChoicePresenterFactory create(RegisterChoiceModule module,
      Provider<RegisterChoiceModel> modelProvider) {
    return new RegisterChoicePresenterFactory(module, modelProvider);
  }

  public static RegisterModel proxyProvideModel(RegisterChoiceModule instance,
      RegisterChoiceModel model) {
    // Called before the null check, so a null model is passed to provideModel before
    // NullPointerException is raised.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the argument unchanged; the cast throws ClassCastException if RegisterChoiceModel
    // does not implement RegisterModel.
    return (RegisterModel) model;
  }

  @Override public RegisterModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
