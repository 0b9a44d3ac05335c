/*
 * Provides the PictureVideoDeleteAdapter that ShipmentsModule returns from provideAdapter, for
 * Dagger injection.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.PictureVideoDeleteAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureVideoDeleteAdapterFactory implements Factory<PictureVideoDeleteAdapter> {
  public final ShipmentsModule module;

  public PictureVideoDeleteAdapterFactory(ShipmentsModule module) {
    this.module = module;
  }

  @Override
  public PictureVideoDeleteAdapter get() {
    // Every get() calls the module again through the static helper, so any reuse of one adapter is
    // up to the module.
    return providePictureVideoDeleteAdapter(module);
  }

  public static PictureVideoDeleteAdapterFactory create(ShipmentsModule module) {
    return new PictureVideoDeleteAdapterFactory(module);
  }

  public static PictureVideoDeleteAdapter providePictureVideoDeleteAdapter(ShipmentsModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
