/*
 * Supplies the FriendView binding by asking a FriendListModule's provideView each time get runs.
 */
package app.di.module;

import app.chat.mvp.contract.FriendView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<FriendView> {
    public final FriendListModule module;

    public ProfileFactory(FriendListModule module) {
        this.module = module;
    }

    public static ProfileFactory create(FriendListModule module) {
        return new ProfileFactory(module);
    }

    /**
     * Shares its module with FriendListFactory; if provideView returns null, this throws
     * NullPointerException.
     */
    public static FriendView provideProfile(FriendListModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FriendView get() {
        return provideProfile(module);
    }
}
