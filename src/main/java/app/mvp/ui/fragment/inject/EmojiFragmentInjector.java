/*
 * Fills an EmojiFragment's emojiAdapter and emojiGroupAdapter fields from two separate methods.
 * The methods touch different fields, so they can be called in either order.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.adapter.ChatEmojiAdapter;
import com.jalverex.chat.mvp.ui.adapter.ChatEmojiGroupAdapter;
import com.jalverex.chat.mvp.ui.fragment.EmojiFragment;

public final class EmojiFragmentInjector {
    public static void injectEmojiAdapter(EmojiFragment fragment, ChatEmojiAdapter adapter) {
        fragment.emojiAdapter = adapter;
    }

    public static void injectEmojiGroupAdapter(EmojiFragment fragment, ChatEmojiGroupAdapter adapter) {
        fragment.emojiGroupAdapter = adapter;
    }
}
