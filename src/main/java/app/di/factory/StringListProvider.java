/*
 * Supplies the CustomTabEntity list from MainModule, the same module that StringArrayProvider asks
 * for tab titles, and rejects a null list.
 */
package app.di.factory;

import com.flyco.tablayout.listener.CustomTabEntity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.ArrayList;

/**
 * Supplies the tab entity list from MainModule, calling provideTabItems on every get().
 */
public final class StringListProvider implements Factory<ArrayList<CustomTabEntity>> {
    public final MainModule module;

    public StringListProvider(MainModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<CustomTabEntity> get() {
        return provide(module);
    }

    public static StringListProvider create(MainModule module) {
        return new StringListProvider(module);
    }

    public static ArrayList<CustomTabEntity> provide(MainModule instance) {
        // A null list throws NullPointerException with this message instead of reaching the
        // caller; an empty list passes the check.
        return Preconditions.checkNotNull(instance.provideTabItems(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
