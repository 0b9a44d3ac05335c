package app.di.factory;

import app.mvp.contract.RegisterModel;
import com.jalverex.chat.mvp.model.RegisterChoiceModel;
import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes a RegisterChoiceModel as a RegisterModel after passing it to the RegisterChoiceModule.
 */
public final class RegisterChoicePresenterFactory implements b_2<RegisterModel> {
  public final RegisterChoiceModule module;

  public final a_2<RegisterChoiceModel> modelProvider;

  public RegisterChoicePresenterFactory(RegisterChoiceModule module,
      a_2<RegisterChoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RegisterChoicePresenterFactory create(RegisterChoiceModule module,
      a_2<RegisterChoiceModel> modelProvider) {
    return new RegisterChoicePresenterFactory(module, modelProvider);
  }

  /**
   * Returns the model argument itself, cast; it throws ClassCastException unless the model
   * implements RegisterModel.
   */
  public static RegisterModel proxyProvideModel(RegisterChoiceModule instance,
      RegisterChoiceModel model) {
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return (RegisterModel) model;
  }

  /**
   * Nothing is cached here.
   */
  @Override public RegisterModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
