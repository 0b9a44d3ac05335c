/*
 * Hands out the MePlateNovelAdapter that MeModule provides, calling the module once per get() and
 * rejecting null with a NullPointerException.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MePlateNovelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MePlateNovelAdapterFactory implements Factory<MePlateNovelAdapter> {
  public final MeModule module;

  public MePlateNovelAdapterFactory(MeModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so MeModule alone decides whether the adapter is shared across calls.
   */
  @Override
  public MePlateNovelAdapter get() {
    return proxyProvidePlateNovelAdapter(module);
  }

  public static MePlateNovelAdapterFactory create(MeModule module) {
    return new MePlateNovelAdapterFactory(module);
  }

  public static MePlateNovelAdapter proxyProvidePlateNovelAdapter(MeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMePlateNovelAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
