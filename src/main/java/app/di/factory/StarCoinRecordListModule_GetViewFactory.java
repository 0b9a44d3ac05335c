/*
 * Supplies an AddressView: get() hands the stored module to the static getView(), which calls the
 * module's getView() and rejects a null result.
 */
package app.di.factory;

import app.mvp.contract.AddressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls StarCoinRecordListModule.getView() again; nothing is cached here.
 */
public final class StarCoinRecordListModule_GetViewFactory implements Factory<AddressView> {
  public final StarCoinRecordListModule module;

  public StarCoinRecordListModule_GetViewFactory(StarCoinRecordListModule module) {
    this.module = module;
  }

  @Override
  public AddressView get() {
    return getView(module);
  }

  public static StarCoinRecordListModule_GetViewFactory create(StarCoinRecordListModule module) {
    return new StarCoinRecordListModule_GetViewFactory(module);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException with the quoted message.
   * A null module field fails earlier, with a plain NullPointerException on the call itself.
   */
  public static AddressView getView(StarCoinRecordListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
