/*
 * Dagger factory that makes a OneKeyLoginModel from CodeLoginModule.provideModel, using a
 * CodeLoginModel drawn from its provider on each request.
 */
package app.di.factory;

import app.mvp.contract.OneKeyLoginModel;
import com.jalverex.chat.di.module.CodeLoginModule;
import com.jalverex.chat.mvp.model.CodeLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OneKeyLoginModel from CodeLoginModule.provideModel(model); nothing is cached here.
 */
public final class CodeLoginModule_ProvideModelFactory implements Factory<OneKeyLoginModel> {
  /**
   * Module imported from com.jalverex.chat.di.module; provideModel is called on it for every
   * value.
   */
  public final CodeLoginModule module;

  public final Provider<CodeLoginModel> modelProvider;

  public CodeLoginModule_ProvideModelFactory(CodeLoginModule module, Provider<CodeLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneKeyLoginModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static CodeLoginModule_ProvideModelFactory create(CodeLoginModule module, Provider<CodeLoginModel> modelProvider) {
    return new CodeLoginModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null from provideModel becomes a NullPointerException with the message below, so a
   * OneKeyLoginModel returned from here is never null.
   */
  public static OneKeyLoginModel provideModel(CodeLoginModule instance, CodeLoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
