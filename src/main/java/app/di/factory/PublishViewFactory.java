/*
 * Supplies a LiveView from PublishModule.provideView on each get(), throwing NullPointerException
 * with a fixed message if the module returns null.
 */
package app.di.factory;

import app.mvp.contract.LiveView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishViewFactory implements Factory<LiveView> {
  public final PublishModule module;

  public PublishViewFactory(PublishModule module) {
    this.module = module;
  }

  @Override
  public LiveView get() {
    return proxyProvideView(module);
  }

  public static PublishViewFactory create(PublishModule module) {
    return new PublishViewFactory(module);
  }

  /**
   * Static, so it works with only a module; nothing is cached between calls.
   */
  public static LiveView proxyProvideView(PublishModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
