/*
 * Places the supplied RxErrorHandler in a RegisterChoiceActivity's rxErrorHandler field, keeping
 * the caller's instance and storing null as given.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.RegisterChoiceActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoiceActivityInjector {

    public static void injectErrorHandler(RegisterChoiceActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
