/*
 * Supplies an int[] from MainModule.provideIcons(), calling the module on every get() and
 * rejecting null.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IconsFactory implements Factory<int[]> {
    public final MainModule module;

    public IconsFactory(MainModule mainModule) {
        this.module = mainModule;
    }

    public static IconsFactory create(MainModule mainModule) {
        return new IconsFactory(mainModule);
    }

    public static int[] provideIcons(MainModule mainModule) {
        // Nothing here copies the array, so if the module returns a stored array, every caller
        // shares it and sees any change made to it.
        return (int[]) Preconditions.checkNotNull(mainModule.provideIcons(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public int[] get() {
        return provideIcons(this.module);
    }
}
