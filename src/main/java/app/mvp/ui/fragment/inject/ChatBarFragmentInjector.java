/*
 * Gives a ChatBarFragment its RxErrorHandler by assigning its errorHandler field directly, so a
 * null argument leaves the field null.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.ChatBarFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatBarFragmentInjector {
    public static void injectErrorHandler(ChatBarFragment fragment, RxErrorHandler errorHandler) {
        fragment.errorHandler = errorHandler;
    }
}
