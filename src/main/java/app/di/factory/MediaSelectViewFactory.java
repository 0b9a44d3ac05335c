/*
 * Returns the MediaListView that MediaSelectModule.provideView gives back, asking the module again
 * on every get() call.
 */
package app.di.factory;

import app.mvp.contract.MediaListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaSelectViewFactory implements Factory<MediaListView> {
  public final MediaSelectModule module;

  public MediaSelectViewFactory(MediaSelectModule module) {
    this.module = module;
  }

  @Override
  public MediaListView get() {
    return proxyProvideView(module);
  }

  public static MediaSelectViewFactory create(MediaSelectModule module) {
    return new MediaSelectViewFactory(module);
  }

  /**
   * Static entry point; throws NullPointerException with the message below if provideView returns
   * null.
   */
  public static MediaListView proxyProvideView(MediaSelectModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
