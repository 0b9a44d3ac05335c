/*
 * Supplies the ChoiceView binding by asking a ChoiceModule's provideView on every get.
 */
package app.di.module;

import app.chat.mvp.contract.ChoiceView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFormFactory implements Factory<ChoiceView> {
    public final ChoiceModule module;

    public ChatFormFactory(ChoiceModule module) {
        this.module = module;
    }

    public static ChatFormFactory create(ChoiceModule module) {
        return new ChatFormFactory(module);
    }

    public static ChoiceView provideChatForm(ChoiceModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChoiceView get() {
        return provideChatForm(module);
    }
}
