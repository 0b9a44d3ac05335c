/*
 * Sets a ChatOperationFragment's adapter field to the given ChatOperationAdapter; a later call
 * replaces the earlier adapter.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.adapter.ChatOperationAdapter;
import com.jalverex.chat.mvp.ui.fragment.ChatOperationFragment;

public final class ChatOperationFragmentInjector {
    public static void injectAdapter(ChatOperationFragment fragment, ChatOperationAdapter adapter) {
        fragment.adapter = adapter;
    }
}
