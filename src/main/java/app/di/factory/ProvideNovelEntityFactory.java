/*
 * Supplies a BookView through NovelDetailModule.provideView, invoking the module on each get() and
 * turning a null result into a NullPointerException.
 */
package app.di.factory;

import app.mvp.contract.BookView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNovelEntityFactory implements Factory<BookView> {
  public final NovelDetailModule module;

  public ProvideNovelEntityFactory(NovelDetailModule module) {
    this.module = module;
  }

  @Override
  public BookView get() {
    return proxyProvideNovelEntity(module);
  }

  public static ProvideNovelEntityFactory create(NovelDetailModule module) {
    return new ProvideNovelEntityFactory(module);
  }

  /**
   * Static, so it can be called with only a module; nothing is cached, so each call asks the
   * module again.
   */
  public static BookView proxyProvideNovelEntity(NovelDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
