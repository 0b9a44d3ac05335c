/*
 * Supplies a MakeFriendView from the held SetModule on every get call. Nothing is cached, and a
 * null view is refused.
 */
package app.di.factory;

import app.mvp.contract.MakeFriendView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendFactory implements Factory<MakeFriendView> {
  public final SetModule module;

  public FriendFactory(SetModule module) {
    this.module = module;
  }

  public static FriendFactory create(SetModule module) {
    return new FriendFactory(module);
  }

  public static MakeFriendView proxyProvideView(SetModule instance) {
    MakeFriendView view = instance.provideView();
    // NullPointerException with this message is thrown when provideView gives back null.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public MakeFriendView get() {
    return proxyProvideView(module);
  }
}
