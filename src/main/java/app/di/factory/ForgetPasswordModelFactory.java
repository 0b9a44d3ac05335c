/*
 * Binds PayApi for Dagger: get draws a ForgetPasswordModel from modelProvider, passes it to
 * ForgetPasswordModule.provideModel, and returns that same model as the PayApi.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.ForgetPasswordModel;

import app.mvp.contract.PayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgetPasswordModelFactory implements Factory<PayApi> {
  public final ForgetPasswordModule module;

  public final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModelFactory(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayApi get() {
    // modelProvider is consulted anew on each get, so sharing of the model follows the provider's
    // own scoping.
    return provideModel(module, modelProvider.get());
  }

  public static ForgetPasswordModelFactory create(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModelFactory(module, modelProvider);
  }

  /**
   * The module's return value goes unused; the model argument is checked for null, which would
   * throw NullPointerException, and then returned unchanged.
   */
  public static PayApi provideModel(ForgetPasswordModule instance, ForgetPasswordModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
