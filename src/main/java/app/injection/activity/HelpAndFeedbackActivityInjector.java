/*
 * Writes the given RxErrorHandler into a HelpAndFeedbackActivity's errorHandler field, and a null
 * argument is stored unchanged.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.HelpAndFeedbackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpAndFeedbackActivityInjector {

    public static void injectErrorHandler(HelpAndFeedbackActivity activity, RxErrorHandler errorHandler) {
        activity.errorHandler = errorHandler;
    }
}
