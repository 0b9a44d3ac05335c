package app.di.module;

import app.chat.mvp.contract.LiveBroadcastCommunicateView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LiveBroadcastCommunicateView from the module. Nothing is cached, so every get()
 * calls provideView() again.
 */
public final class SecondServiceProviderFactory implements Factory<LiveBroadcastCommunicateView> {
    public final LiveBroadcastCommunicateModule module;

    public SecondServiceProviderFactory(LiveBroadcastCommunicateModule module) {
        this.module = module;
    }

    @Override
    public app.chat.mvp.contract.LiveBroadcastCommunicateView get() {
        return provideSecondService(module);
    }

    public static SecondServiceProviderFactory create(LiveBroadcastCommunicateModule module) {
        return new SecondServiceProviderFactory(module);
    }

    /**
     * A null view throws NullPointerException with this message instead of being injected. Any
     * object that is not a LiveBroadcastCommunicateView fails the cast.
     */
    public static app.chat.mvp.contract.LiveBroadcastCommunicateView provideSecondService(LiveBroadcastCommunicateModule instance) {
        return Preconditions.checkNotNull(((LiveBroadcastCommunicateView) instance.provideView()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
