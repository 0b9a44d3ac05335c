/*
 * Stores the given handler in a RegisterChoiceImageFragment's rxErrorHandler field; the parameter
 * is named errorHandler but lands in that field.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceImageFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoiceImageFragmentInjector {
    public static void injectErrorHandler(RegisterChoiceImageFragment fragment, RxErrorHandler errorHandler) {
        fragment.rxErrorHandler = errorHandler;
    }
}
