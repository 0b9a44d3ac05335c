/*
 * Supplies a Fragment from MainModule.provideHomeFragment() through a Dagger Factory; get() and
 * the static provideFragment share one path.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link MainModule#provideHomeFragment()} 的 {@link Fragment}.
 */
public final class ProvideFragmentFactory implements Factory<Fragment> {
    public final MainModule module;

    public ProvideFragmentFactory(MainModule module) {
        this.module = module;
    }

    @Override public Fragment get() {
        return provideFragment(module);
    }

    public static ProvideFragmentFactory create(MainModule module) {
        return new ProvideFragmentFactory(module);
    }

    public static Fragment provideFragment(MainModule instance) {
        // Each get() calls provideHomeFragment again, so MainModule decides whether the same
        // Fragment comes back each time; a null throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
