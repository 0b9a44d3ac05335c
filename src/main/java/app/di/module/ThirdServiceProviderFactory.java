/*
 * Gives out the LiveBroadcastSetModule's view as a WalletView, calling provideView() again on each
 * get().
 */
package app.di.module;

import app.chat.mvp.contract.WalletView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdServiceProviderFactory implements Factory<WalletView> {
    public final LiveBroadcastSetModule module;

    public ThirdServiceProviderFactory(LiveBroadcastSetModule module) {
        this.module = module;
    }

    @Override
    public app.chat.mvp.contract.WalletView get() {
        return provideThirdService(module);
    }

    public static ThirdServiceProviderFactory create(LiveBroadcastSetModule module) {
        return new ThirdServiceProviderFactory(module);
    }

    public static app.chat.mvp.contract.WalletView provideThirdService(LiveBroadcastSetModule instance) {
        // Casting happens first: an object that is not a WalletView throws ClassCastException, and
        // null passes the cast only to fail checkNotNull with NullPointerException.
        return Preconditions.checkNotNull(((WalletView) instance.provideView()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
