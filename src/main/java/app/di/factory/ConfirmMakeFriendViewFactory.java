/*
 * Supplies a UserInfoView straight from ConfirmMakeFriendModule.provideView on each get(). The
 * factory keeps only the module and no state of its own.
 */
package app.di.factory;

import app.mvp.contract.UserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmMakeFriendViewFactory implements Factory<UserInfoView> {
  public final ConfirmMakeFriendModule module;

  public ConfirmMakeFriendViewFactory(ConfirmMakeFriendModule module) {
    this.module = module;
  }

  @Override
  public UserInfoView get() {
    return proxyProvideView(module);
  }

  public static ConfirmMakeFriendViewFactory create(ConfirmMakeFriendModule module) {
    return new ConfirmMakeFriendViewFactory(module);
  }

  /**
   * A null result from provideView ends in NullPointerException with the message shown.
   */
  public static UserInfoView proxyProvideView(ConfirmMakeFriendModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
