/*
 * Supplies the NearUserView from NearByModule's provideView and rejects null; get() forwards to
 * the static provide.
 */
package app.di.factory;

import app.mvp.contract.NearUserView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearByViewProvider implements Factory<NearUserView> {
    public final NearByModule module;

    public NearByViewProvider(NearByModule module) {
        this.module = module;
    }

    @Override
    public NearUserView get() {
        return provide(module);
    }

    public static NearByViewProvider create(NearByModule module) {
        return new NearByViewProvider(module);
    }

    public static NearUserView provide(NearByModule instance) {
        // No caching: each call asks the module again, and a null view throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
