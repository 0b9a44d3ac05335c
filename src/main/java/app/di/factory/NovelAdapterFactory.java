/*
 * Supplies a NovelAdapter taken from NovelSearchListModule.provideAdapter whenever get is called.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.NovelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NovelAdapterFactory implements Factory<NovelAdapter> {
  public final NovelSearchListModule module;

  public NovelAdapterFactory(NovelSearchListModule module) {
    this.module = module;
  }

  @Override
  public NovelAdapter get() {
    return provideNovelAdapter(module);
  }

  public static NovelAdapterFactory create(NovelSearchListModule module) {
    return new NovelAdapterFactory(module);
  }

  /**
   * The module is queried on each call with no caching; if it returns null, NullPointerException
   * is thrown with the message below.
   */
  public static NovelAdapter provideNovelAdapter(NovelSearchListModule instance) {
    NovelAdapter adapter = instance.provideAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
