/*
 * Supplies a SpreeDetailAdapter from the held SpreeDetailModule each time get runs. The static
 * proxyProvideSpreeDetailAdapter does the work and refuses a null adapter.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.SpreeDetailAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpreeDetailAdapterFactory implements Factory<SpreeDetailAdapter> {
  public final SpreeDetailModule module;

  public SpreeDetailAdapterFactory(SpreeDetailModule module) {
    this.module = module;
  }

  public static SpreeDetailAdapterFactory create(SpreeDetailModule module) {
    return new SpreeDetailAdapterFactory(module);
  }

  public static SpreeDetailAdapter proxyProvideSpreeDetailAdapter(SpreeDetailModule instance) {
    SpreeDetailAdapter adapter = instance.provideSpreeDetailAdapter();
    // Throws NullPointerException with this message if provideSpreeDetailAdapter returns null;
    // otherwise returns the module's adapter unchanged.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override public SpreeDetailAdapter get() {
    return proxyProvideSpreeDetailAdapter(module);
  }
}
