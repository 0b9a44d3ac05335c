/*
 * Supplies a GiftView2 by calling UploadCardModule.provideView on each get(), throwing
 * NullPointerException with a fixed message on a null result.
 */
package app.di.factory;

import app.mvp.contract.GiftView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadCardViewFactory implements Factory<GiftView2> {
  public final UploadCardModule module;

  public UploadCardViewFactory(UploadCardModule module) {
    this.module = module;
  }

  @Override
  public GiftView2 get() {
    return proxyProvideView(module);
  }

  public static UploadCardViewFactory create(UploadCardModule module) {
    return new UploadCardViewFactory(module);
  }

  /**
   * Static, so it needs only a module; each call asks the module again because nothing is cached.
   */
  public static GiftView2 proxyProvideView(UploadCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
