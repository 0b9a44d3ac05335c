/*
 * Supplies a ChatMessageAdapter from a ChatModule's provideAdapter, unlike
 * ChatMessageAdapterFactory, which takes the adapter from a ChatHistoryModule.
 */
package app.di.module;

import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter;
import app.di.factory.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewAdapterFactory implements Factory<ChatMessageAdapter> {
    public final ChatModule module;

    public ChatViewAdapterFactory(ChatModule module) {
        this.module = module;
    }

    public static ChatViewAdapterFactory create(ChatModule module) {
        return new ChatViewAdapterFactory(module);
    }

    /**
     * Calls provideAdapter on every invocation with no caching, and throws NullPointerException if
     * the module returns null.
     */
    public static ChatMessageAdapter provideChatViewAdapter(ChatModule module) {
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatMessageAdapter get() {
        return provideChatViewAdapter(module);
    }
}
