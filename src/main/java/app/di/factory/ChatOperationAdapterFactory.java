/*
 * Supplies the ChatOperationAdapter produced by ChatOperationModule.provideAdapter(). Each get()
 * calls the module again, so whether the adapter is shared is decided by the module, not by this
 * factory.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.ChatOperationAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatOperationAdapterFactory implements Factory<ChatOperationAdapter> {
    public final ChatOperationModule module;

    public ChatOperationAdapterFactory(ChatOperationModule chatOperationModule) {
        this.module = chatOperationModule;
    }

    public static ChatOperationAdapterFactory create(ChatOperationModule chatOperationModule) {
        return new ChatOperationAdapterFactory(chatOperationModule);
    }

    public static ChatOperationAdapter provideChatOperationAdapter(ChatOperationModule chatOperationModule) {
        // Null from provideAdapter is turned into a NullPointerException with this message, so
        // callers never see a null adapter.
        return (ChatOperationAdapter) Preconditions.checkNotNull(chatOperationModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ChatOperationAdapter get() {
        return provideChatOperationAdapter(this.module);
    }
}
