/*
 * Exposes a BindingModel as a SubmitProfileModel. get pulls a model from modelProvider each time
 * and runs it through proxyProvideModel, which hands the module the model and then returns that
 * very object.
 */
package app.di.factory;

import app.mvp.contract.SubmitProfileModel;
import com.jalverex.chat.mvp.model.BindingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindingPresenterFactory implements Factory<SubmitProfileModel> {
  public final BindingModule module;

  public final Provider<BindingModel> modelProvider;

  public BindingPresenterFactory(BindingModule module, Provider<BindingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BindingPresenterFactory create(BindingModule module,
      Provider<BindingModel> modelProvider) {
    return new BindingPresenterFactory(module, modelProvider);
  }

  public static SubmitProfileModel proxyProvideModel(BindingModule instance, BindingModel model) {
    // Runs ahead of the null check, so a null model from the provider reaches provideModel before
    // NullPointerException is thrown.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException unless the BindingModel also implements
    // SubmitProfileModel.
    return (SubmitProfileModel) model;
  }

  @Override public SubmitProfileModel get() {
    return proxyProvideModel(module, modelProvider.get());
  }
}
