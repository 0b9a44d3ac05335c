/*
 * Supplies the ActionService binding from a ChatSetModel: get obtains the model from its provider
 * and provideChatSet returns it as the service.
 */
package app.di.module;

import app.chat.mvp.contract.ActionService;
import com.jalverex.chat.mvp.model.ChatSetModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatSetFactory implements Factory<ActionService> {
    public final ChatSetModule module;
    public final Provider<ChatSetModel> modelProvider;

    public ChatSetFactory(ChatSetModule module, Provider<ChatSetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChatSetFactory create(ChatSetModule module, Provider<ChatSetModel> modelProvider) {
        return new ChatSetFactory(module, modelProvider);
    }

    /**
     * Calls module.provideModel with the model, then returns that same model after a null check,
     * so the ActionService and the ChatSetModel are one object; null throws NullPointerException.
     */
    public static ActionService provideChatSet(ChatSetModule module, ChatSetModel model) {
        module.provideModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActionService get() {
        return provideChatSet(module, modelProvider.get());
    }
}
