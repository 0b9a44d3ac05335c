/*
 * Supplies a BeanModel: each get() takes a Main2Model from the provider, lets
 * Main2Module.provideModel see it, and returns that same instance cast to BeanModel.
 */
package app.di.factory;

import app.mvp.contract.BeanModel;

import com.jalverex.chat.di.module.Main2Module;
import com.jalverex.chat.mvp.model.Main2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Main2ModelFactory implements Factory<BeanModel> {
  public final Main2Module module;

  public final Provider<Main2Model> modelProvider;

  public Main2ModelFactory(Main2Module module, Provider<Main2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BeanModel get() {
    return proxyProvideMain2(module, modelProvider.get());
  }

  public static Main2ModelFactory create(
      Main2Module module, Provider<Main2Model> modelProvider) {
    return new Main2ModelFactory(module, modelProvider);
  }

  /**
   * Because provideModel is called first, a null model is passed into the module before the
   * NullPointerException fires; the cast throws ClassCastException if Main2Model is not a
   * BeanModel.
   */
  public static BeanModel proxyProvideMain2(Main2Module instance, Main2Model model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (BeanModel) model;
  }
}
