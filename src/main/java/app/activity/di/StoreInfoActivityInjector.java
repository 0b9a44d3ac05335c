/*
 * Stores the given RxErrorHandler in a StoreInfoActivity's rxErrorHandler field by plain
 * assignment, with no check for null.
 */
package app.activity.di;

import com.jalverex.chat.mvp.ui.activity.StoreInfoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreInfoActivityInjector {
  public static void injectRxErrorHandler(StoreInfoActivity instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
