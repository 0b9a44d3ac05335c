/*
 * Binds FansModel for Dagger: get draws a MyFansModel from modelProvider, passes it to
 * MyFansModule.provideModel and returns that object as the FansModel.
 */
package app.di.factory;

import com.jalverex.chat.mvp.model.MyFansModel;

import app.mvp.contract.FansModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyFansModelFactory implements Factory<FansModel> {
  public final MyFansModule module;

  public final Provider<MyFansModel> modelProvider;

  public MyFansModelFactory(MyFansModule module, Provider<MyFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FansModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static MyFansModelFactory create(MyFansModule module,
      Provider<MyFansModel> modelProvider) {
    return new MyFansModelFactory(module, modelProvider);
  }

  /**
   * What the module returns is dropped; the model argument is null-checked, throwing
   * NullPointerException if null, then handed back.
   */
  public static FansModel provideModel(MyFansModule instance, MyFansModel model) {
    instance.provideModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
