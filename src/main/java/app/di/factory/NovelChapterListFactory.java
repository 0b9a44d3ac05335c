/*
 * Builds ChapterModel values by taking a NovelChapterListModel from modelProvider and handing it
 * to NovelChapterListModule.provideModel. The returned object must be non-null, or a
 * NullPointerException is raised. The factory keeps only the module and the provider, so repeated
 * get() calls repeat both steps.
 */
package app.di.factory;

import app.mvp.contract.ChapterModel;
import com.jalverex.chat.mvp.model.NovelChapterListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ChapterModel from NovelChapterListModule.provideModel(model); nothing is cached here.
 */
public final class NovelChapterListFactory implements Factory<ChapterModel> {
  public final NovelChapterListModule module;

  public final Provider<NovelChapterListModel> modelProvider;

  public NovelChapterListFactory(NovelChapterListModule module, Provider<NovelChapterListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChapterModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static NovelChapterListFactory create(NovelChapterListModule module, Provider<NovelChapterListModel> modelProvider) {
    return new NovelChapterListFactory(module, modelProvider);
  }

  /**
   * Callable without a factory, given a module and an already obtained model.
   */
  public static ChapterModel provideModel(NovelChapterListModule instance, NovelChapterListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
