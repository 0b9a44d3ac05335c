/*
 * Provides the ArrayList of Fragment objects that a BuyerCenterOrderModule builds through
 * provideFragments, for Dagger injection.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FragmentListFactory3 implements Factory<ArrayList<Fragment>> {
    public final BuyerCenterOrderModule module;

    public FragmentListFactory3(BuyerCenterOrderModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<Fragment> get() {
        return provideFragmentList(module);
    }

    public static FragmentListFactory3 create(BuyerCenterOrderModule module) {
        return new FragmentListFactory3(module);
    }

    public static ArrayList<Fragment> provideFragmentList(BuyerCenterOrderModule instance) {
        // The list is passed on exactly as returned, and a null list throws NullPointerException;
        // each get() calls provideFragments again.
        return Preconditions.checkNotNull(instance.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
