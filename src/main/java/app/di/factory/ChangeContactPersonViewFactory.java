/*
 * Provides a GiftView by asking ChangeContactPersonModule for its view on every get() call. create
 * and the constructor are equivalent ways to bind the factory to that module.
 */
package app.di.factory;

import app.mvp.contract.GiftView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeContactPersonViewFactory implements Factory<GiftView> {
  public final ChangeContactPersonModule module;

  public ChangeContactPersonViewFactory(ChangeContactPersonModule module) {
    this.module = module;
  }

  @Override
  public GiftView get() {
    return proxyProvideView(module);
  }

  public static ChangeContactPersonViewFactory create(ChangeContactPersonModule module) {
    return new ChangeContactPersonViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException before it can be injected.
   */
  public static GiftView proxyProvideView(ChangeContactPersonModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
