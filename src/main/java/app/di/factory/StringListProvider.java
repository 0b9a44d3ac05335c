package app.di.factory;

import com.jalverex.chat.mvp.model.entry.TabEntity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.ArrayList;

/**
 * Supplies the TabEntity list from MainModule, calling provideTabItems on every get().
 */
public final class StringListProvider implements Factory<ArrayList<TabEntity>> {
    public final MainModule module;

    public StringListProvider(MainModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<TabEntity> get() {
        return provide(module);
    }

    public static StringListProvider create(MainModule module) {
        return new StringListProvider(module);
    }

    public static ArrayList<TabEntity> provide(MainModule instance) {
        // A null list throws NullPointerException, while an empty list passes through unchanged.
        return Preconditions.checkNotNull(instance.provideTabItems(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
