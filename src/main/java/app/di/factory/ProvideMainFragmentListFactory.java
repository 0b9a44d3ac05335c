/*
 * Supplies the ArrayList of Fragments from MainModule.provideFragments(), adapted to Dagger's
 * Factory. MainModule also backs ProvideFragmentFactory; this class covers the list rather than
 * the single home fragment.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.ArrayList;

/**
 * 此类可以创建适用于 {@link MainModule#provideFragments()} 的 {@code ArrayList<Fragment>}.
 */
public final class ProvideMainFragmentListFactory implements Factory<ArrayList<Fragment>> {
    public final MainModule module;

    public ProvideMainFragmentListFactory(MainModule module) {
        this.module = module;
    }

    @Override public ArrayList<Fragment> get() {
        return provideMainFragmentList(module);
    }

    public static ProvideMainFragmentListFactory create(MainModule module) {
        return new ProvideMainFragmentListFactory(module);
    }

    public static ArrayList<Fragment> provideMainFragmentList(MainModule instance) {
        // Rejects only a null list reference; the list's size and contents are not checked.
        return Preconditions.checkNotNull(instance.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
