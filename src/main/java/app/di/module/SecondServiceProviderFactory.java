package app.di.module;

import app.chat.mvp.contract.LiveRoomView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LiveRoomView from the module. Nothing is cached, so every get()
 * calls provideView() again.
 */
public final class SecondServiceProviderFactory implements Factory<LiveRoomView> {
    public final LiveBroadcastCommunicateModule module;

    public SecondServiceProviderFactory(LiveBroadcastCommunicateModule module) {
        this.module = module;
    }

    @Override
    public app.chat.mvp.contract.LiveRoomView get() {
        return provideSecondService(module);
    }

    public static SecondServiceProviderFactory create(LiveBroadcastCommunicateModule module) {
        return new SecondServiceProviderFactory(module);
    }

    /**
     * A null view throws NullPointerException with this message instead of being injected. Any
     * object that is not a LiveRoomView fails the cast.
     */
    public static app.chat.mvp.contract.LiveRoomView provideSecondService(LiveBroadcastCommunicateModule instance) {
        return Preconditions.checkNotNull(((LiveRoomView) instance.provideView()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
