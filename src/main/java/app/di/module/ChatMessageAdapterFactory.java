/*
 * Supplies a ChatMessageAdapter taken from a ChatHistoryModule's provideChatMessageAdapter;
 * nothing is stored between calls.
 */
package app.di.module;

import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessageAdapterFactory implements Factory<ChatMessageAdapter> {
    public final ChatHistoryModule module;

    public ChatMessageAdapterFactory(ChatHistoryModule module) {
        this.module = module;
    }

    public static ChatMessageAdapterFactory create(ChatHistoryModule module) {
        return new ChatMessageAdapterFactory(module);
    }

    public static ChatMessageAdapter provideChatMessageAdapter(ChatHistoryModule module) {
        return Preconditions.checkNotNull(module.provideChatMessageAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatMessageAdapter get() {
        return provideChatMessageAdapter(module);
    }
}
