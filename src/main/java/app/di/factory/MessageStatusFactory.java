/*
 * Supplies a MessageModel3 by taking a MessageStatusModel from the provider, handing it to the
 * module's provideModel, and returning that same object once it is confirmed non-null. The
 * provider is asked on each get(), so sharing depends on its scope.
 */
package app.di.factory;

import app.mvp.contract.MessageModel3;
import com.jalverex.chat.mvp.model.MessageStatusModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageStatusFactory implements Factory<MessageModel3> {
    public final MessageStatusModule module;
    public final Provider<MessageStatusModel> modelProvider;

    public MessageStatusFactory(MessageStatusModule messageStatusModule, Provider<MessageStatusModel> provider) {
        this.module = messageStatusModule;
        this.modelProvider = provider;
    }

    public static MessageStatusFactory create(MessageStatusModule messageStatusModule, Provider<MessageStatusModel> provider) {
        return new MessageStatusFactory(messageStatusModule, provider);
    }

    public static MessageModel3 provideMessageStatus(MessageStatusModule messageStatusModule, MessageStatusModel messageStatusModel) {
        // The module sees the model first; any result from provideModel is discarded.
        messageStatusModule.provideModel(messageStatusModel);
        // The object returned is always the argument, and a null argument throws
        // NullPointerException with this message.
        return (MessageModel3) Preconditions.checkNotNull(messageStatusModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MessageModel3 get() {
        // Arguments are evaluated first, so the provider runs before the module is touched.
        return provideMessageStatus(this.module, this.modelProvider.get());
    }
}
