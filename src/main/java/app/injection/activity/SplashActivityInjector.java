/*
 * Stores the caller's RxErrorHandler in a SplashActivity's rxErrorHandler field, replacing any
 * handler set earlier.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.SplashActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashActivityInjector {

    public static void injectErrorHandler(SplashActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
