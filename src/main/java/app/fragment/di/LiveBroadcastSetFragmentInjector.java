/*
 * Stores the given RxErrorHandler in a LiveBroadcastSetFragment's rxErrorHandler field by direct
 * assignment, without any null check.
 */
package app.fragment.di;

import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastSetFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastSetFragmentInjector {
  public static void injectRxErrorHandler(LiveBroadcastSetFragment instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
