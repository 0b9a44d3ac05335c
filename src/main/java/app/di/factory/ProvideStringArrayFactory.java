/*
 * Supplies the String array from StoreModule.provideTabTitles(), wrapped as a Dagger Factory.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link StoreModule#provideTabTitles()} 的 {@code String[]}.
 */
public final class ProvideStringArrayFactory implements Factory<String[]> {
    public final StoreModule module;

    public ProvideStringArrayFactory(StoreModule module) {
        this.module = module;
    }

    @Override public String[] get() {
        return provideStringArray(module);
    }

    public static ProvideStringArrayFactory create(StoreModule module) {
        return new ProvideStringArrayFactory(module);
    }

    public static String[] provideStringArray(StoreModule instance) {
        // Only a null array reference is rejected; an empty array or null entries pass through,
        // and the array is returned exactly as the module gives it.
        return Preconditions.checkNotNull(instance.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
