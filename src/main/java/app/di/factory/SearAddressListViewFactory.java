/*
 * Supplies a LiveRoomView obtained from SearAddressListModule.provideView each time get runs,
 * rejecting a null result.
 */
package app.di.factory;

import com.jalverex.chat.di.module.SearAddressListModule;

import app.mvp.contract.LiveRoomView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearAddressListViewFactory implements Factory<LiveRoomView> {
  public final SearAddressListModule module;

  public SearAddressListViewFactory(SearAddressListModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomView get() {
    return provideView(module);
  }

  public static SearAddressListViewFactory create(SearAddressListModule module) {
    return new SearAddressListViewFactory(module);
  }

  /**
   * Each call goes straight to the module with nothing cached; a null view throws
   * NullPointerException carrying the fixed message below.
   */
  public static LiveRoomView provideView(SearAddressListModule instance) {
    LiveRoomView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
