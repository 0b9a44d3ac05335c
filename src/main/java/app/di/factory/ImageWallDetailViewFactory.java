/*
 * Supplies the ImageView2 stored in an ImageWallDetailModule, read via getView, to Dagger; the
 * same module type also backs ImageWallDetailFactory.
 */
package app.di.factory;

import app.mvp.contract.ImageView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageWallDetailViewFactory implements Factory<ImageView2> {
  public final ImageWallDetailModule module;

  public ImageWallDetailViewFactory(ImageWallDetailModule module) {
    this.module = module;
  }

  @Override
  public ImageView2 get() {
    return provideImageWallDetailView(module);
  }

  public static ImageWallDetailViewFactory create(ImageWallDetailModule module) {
    return new ImageWallDetailViewFactory(module);
  }

  public static ImageView2 provideImageWallDetailView(ImageWallDetailModule instance) {
    // A null result from getView throws NullPointerException with the message shown; otherwise the
    // view is returned unchanged.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
