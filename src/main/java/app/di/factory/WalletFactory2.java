/*
 * Supplies a ProfileView2 from the held GiftRecordModule on every get call. Nothing is cached, and
 * a null view makes get throw.
 */
package app.di.factory;

import app.mvp.contract.ProfileView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletFactory2 implements Factory<ProfileView2> {
  public final GiftRecordModule module;

  public WalletFactory2(GiftRecordModule module) {
    this.module = module;
  }

  public static WalletFactory2 create(GiftRecordModule module) {
    return new WalletFactory2(module);
  }

  public static ProfileView2 proxyProvideView(GiftRecordModule instance) {
    ProfileView2 view = instance.provideView();
    // Throws NullPointerException with this message if provideView returns null, so callers never
    // receive a null ProfileView2.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public ProfileView2 get() {
    return proxyProvideView(module);
  }
}
