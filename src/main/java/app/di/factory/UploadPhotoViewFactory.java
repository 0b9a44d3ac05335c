/*
 * Provides a TagView2 by calling UploadPhotoModule.provideView every time get() runs, caching
 * nothing itself.
 */
package app.di.factory;

import app.mvp.contract.TagView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadPhotoViewFactory implements Factory<TagView2> {
  public final UploadPhotoModule module;

  public UploadPhotoViewFactory(UploadPhotoModule module) {
    this.module = module;
  }

  @Override
  public TagView2 get() {
    return proxyProvideView(module);
  }

  public static UploadPhotoViewFactory create(UploadPhotoModule module) {
    return new UploadPhotoViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException with the message below.
   */
  public static TagView2 proxyProvideView(UploadPhotoModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
