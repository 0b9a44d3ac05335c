/*
 * Supplies a StoreFollowView by calling the stored MovementDetailModule's getView() through the
 * static getView(), which rejects a null result.
 */
package app.di.factory;

import app.mvp.contract.StoreFollowView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls MovementDetailModule.getView() again; nothing is cached here.
 */
public final class WalletInfoFactory implements Factory<StoreFollowView> {
  public final MovementDetailModule module;

  public WalletInfoFactory(MovementDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreFollowView get() {
    return getView(module);
  }

  public static WalletInfoFactory create(MovementDetailModule module) {
    return new WalletInfoFactory(module);
  }

  /**
   * If the module returns null, NullPointerException with the quoted message is thrown, so null
   * never reaches the injection site.
   */
  public static StoreFollowView getView(MovementDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
