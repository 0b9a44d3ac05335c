/*
 * Supplies the NovelView returned by NovelSearchListModule.getView() through a Dagger Factory.
 * create() wraps the module, and get() forwards to provideNovelSearchListView.
 */
package app.di.factory;

import app.mvp.contract.NovelView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 此类可以创建适用于 {@link NovelSearchListModule#getView()} 的 {@link NovelView}.
 */
public final class ProvideNovelSearchListViewFactory implements Factory<NovelView> {
    public final NovelSearchListModule module;

    public ProvideNovelSearchListViewFactory(NovelSearchListModule module) {
        this.module = module;
    }

    @Override public NovelView get() {
        return provideNovelSearchListView(module);
    }

    public static ProvideNovelSearchListViewFactory create(NovelSearchListModule module) {
        return new ProvideNovelSearchListViewFactory(module);
    }

    public static NovelView provideNovelSearchListView(NovelSearchListModule instance) {
        // A null view throws NullPointerException with this message; the module is asked again on
        // each call.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
