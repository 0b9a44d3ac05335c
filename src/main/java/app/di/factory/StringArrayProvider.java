/*
 * Supplies the String array from MainModule's provideTabTitles and rejects null; get() forwards to
 * the static provide.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringArrayProvider implements Factory<String[]> {
    public final MainModule module;

    public StringArrayProvider(MainModule module) {
        this.module = module;
    }

    @Override
    public String[] get() {
        return provide(module);
    }

    public static StringArrayProvider create(MainModule module) {
        return new StringArrayProvider(module);
    }

    public static String[] provide(MainModule instance) {
        // provideTabTitles is called on every request, and a null array throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTabTitles(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
