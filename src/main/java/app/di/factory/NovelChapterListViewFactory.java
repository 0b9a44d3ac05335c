/*
 * Supplies the ChapterView held by a NovelChapterListModule to Dagger, reading it through getView
 * on each request.
 */
package app.di.factory;

import app.mvp.contract.ChapterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NovelChapterListViewFactory implements Factory<ChapterView> {
    public final NovelChapterListModule module;

    public NovelChapterListViewFactory(NovelChapterListModule module) {
        this.module = module;
    }

    @Override
    public ChapterView get() {
        return provideNovelChapterListView(module);
    }

    public static NovelChapterListViewFactory create(NovelChapterListModule module) {
        return new NovelChapterListViewFactory(module);
    }

    public static ChapterView provideNovelChapterListView(NovelChapterListModule instance) {
        // The view is returned as is; if getView returns null, checkNotNull throws
        // NullPointerException with this message instead.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
