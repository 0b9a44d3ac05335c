/*
 * Supplies a NovelAdapter from NovelTypeListModule.provideAdapter(). The module is called on every
 * get(), so whether callers get the same adapter is up to the module.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.NovelAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NovelAdapterFactory2 implements Factory<NovelAdapter> {
    public final NovelTypeListModule module;

    public NovelAdapterFactory2(NovelTypeListModule novelTypeListModule) {
        this.module = novelTypeListModule;
    }

    public static NovelAdapterFactory2 create(NovelTypeListModule novelTypeListModule) {
        return new NovelAdapterFactory2(novelTypeListModule);
    }

    public static NovelAdapter provideNovelAdapter(NovelTypeListModule novelTypeListModule) {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so a null adapter never reaches a caller.
        return (NovelAdapter) Preconditions.checkNotNull(novelTypeListModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public NovelAdapter get() {
        return provideNovelAdapter(this.module);
    }
}
