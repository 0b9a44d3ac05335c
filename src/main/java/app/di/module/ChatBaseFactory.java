/*
 * Supplies the BareView binding from a ChatSetModule; both get and the static provideChatBase ask
 * the module's provideView for the view.
 */
package app.di.module;

import app.chat.mvp.contract.BareView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBaseFactory implements Factory<BareView> {
    public final ChatSetModule module;

    public ChatBaseFactory(ChatSetModule module) {
        this.module = module;
    }

    public static ChatBaseFactory create(ChatSetModule module) {
        return new ChatBaseFactory(module);
    }

    /**
     * Throws NullPointerException if provideView returns null; nothing is cached here, so each
     * call asks the module again.
     */
    public static BareView provideChatBase(ChatSetModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BareView get() {
        return provideChatBase(module);
    }
}
