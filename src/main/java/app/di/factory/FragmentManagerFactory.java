/*
 * Supplies the FragmentManager returned by MainModule.provideFragmentManager(). The module is
 * called again on every get(), and a null result is rejected.
 */
package app.di.factory;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    public final MainModule module;

    public FragmentManagerFactory(MainModule mainModule) {
        this.module = mainModule;
    }

    public static FragmentManagerFactory create(MainModule mainModule) {
        return new FragmentManagerFactory(mainModule);
    }

    public static FragmentManager provideFragmentManager(MainModule mainModule) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return (FragmentManager) Preconditions.checkNotNull(mainModule.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FragmentManager get() {
        return provideFragmentManager(this.module);
    }
}
