/*
 * Supplies a second int[] from MainModule, this time through provideSelectedIcons(), calling it on
 * every get() and rejecting null.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedIconsFactory implements Factory<int[]> {
    public final MainModule module;

    public SelectedIconsFactory(MainModule mainModule) {
        this.module = mainModule;
    }

    public static SelectedIconsFactory create(MainModule mainModule) {
        return new SelectedIconsFactory(mainModule);
    }

    public static int[] provideSelectedIcons(MainModule mainModule) {
        // The array is returned without copying, so callers share whatever array the module hands
        // out. A null result throws NullPointerException with this message.
        return (int[]) Preconditions.checkNotNull(mainModule.provideSelectedIcons(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public int[] get() {
        return provideSelectedIcons(this.module);
    }
}
