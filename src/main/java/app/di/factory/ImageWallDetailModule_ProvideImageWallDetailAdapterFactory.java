/*
 * Dagger factory that hands out the ImageWallDetailAdapter built by
 * ImageWallDetailModule.provideImageWallDetailAdapter() and refuses null.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.ImageWallDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ImageWallDetailModule.provideImageWallDetailAdapter() again; nothing is cached here.
 */
public final class ImageWallDetailModule_ProvideImageWallDetailAdapterFactory implements Factory<ImageWallDetailAdapter> {
  /**
   * Module called on every get(); whether adapters are shared across calls depends on what that
   * method returns.
   */
  public final ImageWallDetailModule module;

  public ImageWallDetailModule_ProvideImageWallDetailAdapterFactory(ImageWallDetailModule module) {
    this.module = module;
  }

  @Override
  public ImageWallDetailAdapter get() {
    return provideImageWallDetailAdapter(module);
  }

  public static ImageWallDetailModule_ProvideImageWallDetailAdapterFactory create(ImageWallDetailModule module) {
    return new ImageWallDetailModule_ProvideImageWallDetailAdapterFactory(module);
  }

  /**
   * A null adapter makes checkNotNull throw a NullPointerException with the message below.
   */
  public static ImageWallDetailAdapter provideImageWallDetailAdapter(ImageWallDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageWallDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
