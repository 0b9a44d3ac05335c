/*
 * Exposes the ShopView3 held by LiveAttentionModule. It reads getView() on every get() and throws
 * instead of returning null.
 */
package app.di.factory;

import app.mvp.contract.ShopView3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveAttentionViewFactory implements Factory<ShopView3> {
    public final LiveAttentionModule module;

    public LiveAttentionViewFactory(LiveAttentionModule liveAttentionModule) {
        this.module = liveAttentionModule;
    }

    public static LiveAttentionViewFactory create(LiveAttentionModule liveAttentionModule) {
        return new LiveAttentionViewFactory(liveAttentionModule);
    }

    public static ShopView3 provideLiveAttentionView(LiveAttentionModule liveAttentionModule) {
        // A null result from getView() becomes a NullPointerException with this message, so the
        // missing view shows up at injection time.
        return (ShopView3) Preconditions.checkNotNull(liveAttentionModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ShopView3 get() {
        return provideLiveAttentionView(this.module);
    }
}
