/*
 * Supplies a ChatService from a ChatModel resolved through modelProvider and routed through
 * ChatModule.provideModel. get() resolves the model. provideChat then calls the module and
 * null-checks the model.
 */
package app.di.factory;

import app.mvp.contract.ChatService;
import com.jalverex.chat.mvp.model.ChatModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 此类可以创建适用于 {@link ChatModule#provideModel(ChatModel)} 的 {@link ChatService}.
 */
public final class ProvideChatFactory implements Factory<ChatService> {
    public final ChatModule module;
    public final Provider<ChatModel> modelProvider;

    /**
     * Neither argument is checked here; a null module or provider only fails once get()
     * dereferences it.
     */
    public ProvideChatFactory(ChatModule module, Provider<ChatModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override public ChatService get() {
        return provideChat(module, modelProvider.get());
    }

    public static ProvideChatFactory create(ChatModule module, Provider<ChatModel> modelProvider) {
        return new ProvideChatFactory(module, modelProvider);
    }

    public static ChatService provideChat(ChatModule instance, ChatModel model) {
        instance.provideModel(model);
        // Returns the ChatModel that was passed in, which therefore has to be a ChatService
        // subtype for this to compile.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
