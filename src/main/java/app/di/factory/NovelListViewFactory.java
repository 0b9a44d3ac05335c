/*
 * Produces a NovelListView by delegating each get to NovelModule.provideView and refusing null.
 */
package app.di.factory;

import app.mvp.contract.NovelListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NovelListViewFactory implements Factory<NovelListView> {
  public final NovelModule module;

  public NovelListViewFactory(NovelModule module) {
    this.module = module;
  }

  @Override
  public NovelListView get() {
    return provideView(module);
  }

  public static NovelListViewFactory create(NovelModule module) {
    return new NovelListViewFactory(module);
  }

  /**
   * A null view from the module becomes a NullPointerException with the fixed message; no instance
   * is kept here.
   */
  public static NovelListView provideView(NovelModule instance) {
    NovelListView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
