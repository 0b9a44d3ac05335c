/*
 * Supplies the LiveStartView held by OpenLiveModule through its provideView and rejects null.
 */
package app.di.factory;

import app.mvp.contract.LiveStartView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenLiveViewProvider implements Factory<LiveStartView> {
    public final OpenLiveModule module;

    public OpenLiveViewProvider(OpenLiveModule module) {
        this.module = module;
    }

    @Override
    public LiveStartView get() {
        return provide(module);
    }

    public static OpenLiveViewProvider create(OpenLiveModule module) {
        return new OpenLiveViewProvider(module);
    }

    public static LiveStartView provide(OpenLiveModule instance) {
        // Each request calls the module again; a null view throws NullPointerException with this
        // message, so null is never returned.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
