/*
 * Supplies a FansApi by resolving a MyAttentionModel on every get(), passing it through
 * MyAttentionModule.provideModel, and returning that instance cast to FansApi.
 */
package app.di.factory;

import app.mvp.contract.FansApi;

import com.jalverex.chat.mvp.model.MyAttentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyAttentionModelFactory implements Factory<FansApi> {
  public final MyAttentionModule module;

  public final Provider<MyAttentionModel> modelProvider;

  public MyAttentionModelFactory(
      MyAttentionModule module, Provider<MyAttentionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Delegates to the static method, so both paths share one null check and cast.
   */
  @Override
  public FansApi get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MyAttentionModelFactory create(
      MyAttentionModule module, Provider<MyAttentionModel> modelProvider) {
    return new MyAttentionModelFactory(module, modelProvider);
  }

  /**
   * Null is rejected only after provideModel has run with it; the cast throws ClassCastException
   * if MyAttentionModel does not implement FansApi.
   */
  public static FansApi proxyProvideModel(MyAttentionModule instance, MyAttentionModel model) {
    // The module's result is not used; the model itself is provided.
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (FansApi) model;
  }
}
