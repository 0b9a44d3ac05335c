/*
 * Exposes the ChatView2 held by a ChatModule: each get() reads getView() again and rejects null.
 */
package app.di.factory;

import app.mvp.contract.ChatView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewFactory implements Factory<ChatView2> {
    public final ChatModule module;

    public ChatViewFactory(ChatModule chatModule) {
        this.module = chatModule;
    }

    public static ChatViewFactory create(ChatModule chatModule) {
        return new ChatViewFactory(chatModule);
    }

    public static ChatView2 provideChatView(ChatModule chatModule) {
        // Being static, this can be called with just a module and no factory instance. It throws
        // NullPointerException if getView() returns null.
        return (ChatView2) Preconditions.checkNotNull(chatModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ChatView2 get() {
        return provideChatView(this.module);
    }
}
