/*
 * Supplies the ArrayList of Fragments built by LiveAttentionModule.provideFragments(), wrapped as
 * a Dagger Factory. create() makes the factory, and get() forwards to the static
 * provideFragmentList.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.ArrayList;

/**
 * 此类可以创建适用于 {@link LiveAttentionModule#provideFragments()} 的 {@code ArrayList<Fragment>}.
 */
public final class ProvideFragmentListFactory implements Factory<ArrayList<Fragment>> {
    public final LiveAttentionModule module;

    public ProvideFragmentListFactory(LiveAttentionModule module) {
        this.module = module;
    }

    @Override public ArrayList<Fragment> get() {
        return provideFragmentList(module);
    }

    public static ProvideFragmentListFactory create(LiveAttentionModule module) {
        return new ProvideFragmentListFactory(module);
    }

    public static ArrayList<Fragment> provideFragmentList(LiveAttentionModule instance) {
        // Only a null list is rejected; an empty list, or one holding null elements, passes
        // through unchanged because checkNotNull looks at the reference alone.
        return Preconditions.checkNotNull(instance.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
