/*
 * Supplies the PlaceholderView from DressUpModule's provideView; get() forwards to the static
 * provide.
 */
package app.di.factory;

import app.mvp.contract.PlaceholderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DressUpViewProvider implements Factory<PlaceholderView> {
    public final DressUpModule module;

    public DressUpViewProvider(DressUpModule module) {
        this.module = module;
    }

    @Override
    public PlaceholderView get() {
        return provide(module);
    }

    public static DressUpViewProvider create(DressUpModule module) {
        return new DressUpViewProvider(module);
    }

    public static PlaceholderView provide(DressUpModule instance) {
        // Calls the module on every request and throws NullPointerException with this message when
        // the view is null.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
