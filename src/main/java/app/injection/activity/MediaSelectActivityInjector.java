/*
 * Assigns the supplied RxErrorHandler to a MediaSelectActivity's rxErrorHandler field, keeping the
 * same instance the caller holds.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.MediaSelectActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MediaSelectActivityInjector {

    public static void injectErrorHandler(MediaSelectActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
