/*
 * Supplies the LabelBarrageAdapter returned by PersonDetailModule.provideHelper(), wrapped as a
 * Dagger Factory. create() builds the factory around one module, and get() forwards to the static
 * providePersonDetailHelper.
 */
package app.di.factory;

import app.contract.base.LabelBarrageAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link PersonDetailModule#provideHelper()} 的 {@link LabelBarrageAdapter}.
 */
public final class ProvidePersonDetailHelperFactory implements Factory<LabelBarrageAdapter> {
    public final PersonDetailModule module;

    public ProvidePersonDetailHelperFactory(PersonDetailModule module) {
        this.module = module;
    }

    @Override public LabelBarrageAdapter get() {
        return providePersonDetailHelper(module);
    }

    public static ProvidePersonDetailHelperFactory create(PersonDetailModule module) {
        return new ProvidePersonDetailHelperFactory(module);
    }

    public static LabelBarrageAdapter providePersonDetailHelper(PersonDetailModule instance) {
        // A null from provideHelper() becomes a NullPointerException with this message; nothing is
        // cached between calls.
        return Preconditions.checkNotNull(instance.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
