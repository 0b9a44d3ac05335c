package app.di.factory;

import com.jalverex.chat.mvp.model.ForgetPasswordModel;

import app.mvp.contract.PayApi;

import n.b.b_2;
import n.b.d;
import r.a.a_2;

/**
 * Exposes ForgetPasswordModel as PayApi. modelProvider is queried anew on every get().
 */
public final class ForgetPasswordModelFactory implements b_2<PayApi> {
  public final ForgetPasswordModule module;

  public final a_2<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModelFactory(ForgetPasswordModule module,
      a_2<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayApi get() {
    return provideModel(module, modelProvider.get());
  }

  public static ForgetPasswordModelFactory create(ForgetPasswordModule module,
      a_2<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModelFactory(module, modelProvider);
  }

  public static PayApi provideModel(ForgetPasswordModule instance, ForgetPasswordModel model) {
    // The module's result is discarded. Callers always receive the model passed in.
    instance.provideModel(model);
    d.c(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
