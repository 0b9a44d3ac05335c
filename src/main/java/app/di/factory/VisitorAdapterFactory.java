/*
 * Hands out a VisitorAdapter taken from VisitorModule.provideVisitorAdapter whenever get runs.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.VisitorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorAdapterFactory implements Factory<VisitorAdapter> {
  public final VisitorModule module;

  public VisitorAdapterFactory(VisitorModule module) {
    this.module = module;
  }

  @Override
  public VisitorAdapter get() {
    return provideVisitorAdapter(module);
  }

  public static VisitorAdapterFactory create(VisitorModule module) {
    return new VisitorAdapterFactory(module);
  }

  /**
   * No caching happens here, so adapter reuse depends on the module; a null adapter throws
   * NullPointerException with the fixed message.
   */
  public static VisitorAdapter provideVisitorAdapter(VisitorModule instance) {
    VisitorAdapter adapter = instance.provideVisitorAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
