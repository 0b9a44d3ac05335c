/*
 * Stores the caller's RxErrorHandler in a LivingActivity's rxErrorHandler field, overwriting any
 * value set before.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.LivingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivingActivityInjector {

    public static void injectErrorHandler(LivingActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
