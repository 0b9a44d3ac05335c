/*
 * Gives the injection graph NovelListView2 objects through NovelTypeListModule.getView(), with
 * get() routed via a static helper that throws NullPointerException on a null view.
 */
package app.di.factory;

import app.mvp.contract.NovelListView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls NovelTypeListModule.getView() again; nothing is cached here.
 */
public final class NovelTypeListViewFactory implements Factory<NovelListView2> {
  /**
   * Fixed at construction and read on each get().
   */
  public final NovelTypeListModule module;

  public NovelTypeListViewFactory(NovelTypeListModule module) {
    this.module = module;
  }

  @Override
  public NovelListView2 get() {
    return getView(module);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NovelTypeListViewFactory create(NovelTypeListModule module) {
    return new NovelTypeListViewFactory(module);
  }

  public static NovelListView2 getView(NovelTypeListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
