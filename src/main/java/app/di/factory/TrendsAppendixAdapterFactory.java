/*
 * Supplies a TrendsAppendixAdapter by delegating each get() to
 * MovementCommentModule.provideTrendsAppendixAdapter. This class holds only the module and adds a
 * null check.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.TrendsAppendixAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrendsAppendixAdapterFactory implements Factory<TrendsAppendixAdapter> {
  public final MovementCommentModule module;

  public TrendsAppendixAdapterFactory(MovementCommentModule module) {
    this.module = module;
  }

  @Override
  public TrendsAppendixAdapter get() {
    return proxyProvideTrendsAppendixAdapter(module);
  }

  public static TrendsAppendixAdapterFactory create(MovementCommentModule module) {
    return new TrendsAppendixAdapterFactory(module);
  }

  /**
   * Static, so the same provision can run without a factory instance; throws NullPointerException
   * if the module returns null.
   */
  public static TrendsAppendixAdapter proxyProvideTrendsAppendixAdapter(MovementCommentModule instance) {
    return Preconditions.checkNotNull(instance.provideTrendsAppendixAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
