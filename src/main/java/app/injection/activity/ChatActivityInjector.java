/*
 * Sets a ChatActivity's error handler and ChatMessageAdapter by direct field assignment. The two
 * methods are independent, so either can be called first or repeated to replace its value.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.ChatActivity;
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatActivityInjector {

    public static void injectErrorHandler(ChatActivity activity, RxErrorHandler errorHandler) {
        activity.errorHandler = errorHandler;
    }

    public static void injectAdapter(ChatActivity activity, ChatMessageAdapter adapter) {
        activity.adapter = adapter;
    }
}
