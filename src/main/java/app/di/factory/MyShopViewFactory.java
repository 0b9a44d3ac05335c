/*
 * Provides MyStoreView from MyShopModule, with get() delegating to a static helper that throws if
 * the module returns null.
 */
package app.di.factory;

import app.mvp.contract.MyStoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MyShopModule.getView() again; nothing is cached here.
 */
public final class MyShopViewFactory implements Factory<MyStoreView> {
  public final MyShopModule module;

  public MyShopViewFactory(MyShopModule module) {
    this.module = module;
  }

  @Override
  public MyStoreView get() {
    return getView(module);
  }

  /**
   * Same as calling the constructor with the module.
   */
  public static MyShopViewFactory create(MyShopModule module) {
    return new MyShopViewFactory(module);
  }

  public static MyStoreView getView(MyShopModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
