/*
 * Places the given RxErrorHandler into a ChoiceCityActivity's mErrorHandler field, keeping the
 * caller's instance rather than a copy.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.ChoiceCityActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceCityActivityInjector {

    public static void injectErrorHandler(ChoiceCityActivity activity, RxErrorHandler errorHandler) {
        activity.mErrorHandler = errorHandler;
    }
}
