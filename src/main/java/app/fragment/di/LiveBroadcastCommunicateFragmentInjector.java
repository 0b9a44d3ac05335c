/*
 * Stores the given RxErrorHandler in a LiveBroadcastCommunicateFragment's rxErrorHandler field by
 * direct assignment, with no null check or other logic.
 */
package app.fragment.di;

import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastCommunicateFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastCommunicateFragmentInjector {
  public static void injectRxErrorHandler(LiveBroadcastCommunicateFragment instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
