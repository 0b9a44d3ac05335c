/*
 * Supplies MyStoreModel by passing a MyShopModel obtained from modelProvider into
 * MyShopModule.provideModel and null-checking what comes back. The module object and the provider
 * are fixed at construction and read on every get().
 */
package app.di.factory;

import app.mvp.contract.MyStoreModel;
import com.jalverex.chat.mvp.model.MyShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MyStoreModel from MyShopModule.provideModel(model); nothing is cached here.
 */
public final class MyShopModelFactory implements Factory<MyStoreModel> {
  public final MyShopModule module;

  public final Provider<MyShopModel> modelProvider;

  public MyShopModelFactory(MyShopModule module, Provider<MyShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStoreModel get() {
    // The provider is called before the module, one model per call.
    return provideModel(module, modelProvider.get());
  }

  public static MyShopModelFactory create(MyShopModule module, Provider<MyShopModel> modelProvider) {
    return new MyShopModelFactory(module, modelProvider);
  }

  public static MyStoreModel provideModel(MyShopModule instance, MyShopModel model) {
    // A null from the module raises NullPointerException with this message instead of returning.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
