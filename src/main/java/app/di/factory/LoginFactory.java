/*
 * Supplies an ImageWallView from the held HomeModule on each get call. Nothing is cached, and a
 * null view is rejected.
 */
package app.di.factory;

import app.mvp.contract.ImageWallView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFactory implements Factory<ImageWallView> {
  public final HomeModule module;

  public LoginFactory(HomeModule module) {
    this.module = module;
  }

  public static LoginFactory create(HomeModule module) {
    return new LoginFactory(module);
  }

  public static ImageWallView proxyProvideView(HomeModule instance) {
    ImageWallView view = instance.provideView();
    // Raises NullPointerException with this message if the module returns a null view.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override public ImageWallView get() {
    return proxyProvideView(module);
  }
}
