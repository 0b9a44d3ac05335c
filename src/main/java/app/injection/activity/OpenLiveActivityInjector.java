/*
 * Writes the caller's RxErrorHandler into an OpenLiveActivity's rxErrorHandler field, with no
 * check and no copy.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.OpenLiveActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenLiveActivityInjector {

    public static void injectErrorHandler(OpenLiveActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
