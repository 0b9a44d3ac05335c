/*
 * Supplies the ChatService binding for chat history: get pulls a ChatHistoryModel from the
 * injected provider, and provideChatHistory returns that model as the service.
 */
package app.di.module;

import app.chat.mvp.contract.ChatService;
import com.jalverex.chat.mvp.model.ChatHistoryModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatHistoryFactory implements Factory<ChatService> {
    public final ChatHistoryModule module;
    public final Provider<ChatHistoryModel> modelProvider;

    public ChatHistoryFactory(ChatHistoryModule module, Provider<ChatHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChatHistoryFactory create(ChatHistoryModule module, Provider<ChatHistoryModel> modelProvider) {
        return new ChatHistoryFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns the model object itself after a null
     * check. The service is therefore the exact instance the provider produced; a null model
     * throws NullPointerException.
     */
    public static ChatService provideChatHistory(ChatHistoryModule module, ChatHistoryModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatService get() {
        return provideChatHistory(module, modelProvider.get());
    }
}
