/*
 * Supplies the UserConfigView binding from a MatchSetModule's provideView, asked again on every
 * get.
 */
package app.di.module;

import app.chat.mvp.contract.UserConfigView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchStatusFactory implements Factory<UserConfigView> {
    public final MatchSetModule module;

    public MatchStatusFactory(MatchSetModule module) {
        this.module = module;
    }

    public static MatchStatusFactory create(MatchSetModule module) {
        return new MatchStatusFactory(module);
    }

    public static UserConfigView provideMatchStatus(MatchSetModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserConfigView get() {
        return provideMatchStatus(module);
    }
}
