/*
 * Supplies the ChatView binding from a ChatHistoryModule, so the same module feeds both this view
 * and ChatHistoryFactory's service.
 */
package app.di.module;

import app.chat.mvp.contract.ChatView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatInfoFactory implements Factory<ChatView> {
    public final ChatHistoryModule module;

    public ChatInfoFactory(ChatHistoryModule module) {
        this.module = module;
    }

    public static ChatInfoFactory create(ChatHistoryModule module) {
        return new ChatInfoFactory(module);
    }

    /**
     * Asks the module's provideView on each call and throws NullPointerException if it returns
     * null.
     */
    public static ChatView provideChatInfo(ChatHistoryModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatView get() {
        return provideChatInfo(module);
    }
}
