package app.di.factory;

import app.mvp.contract.ImageWallView;
import n.b.b_2;
import n.b.d;

/**
 * Supplies the ImageWallView from a HomeModule.
 */
public final class LoginFactory implements b_2<ImageWallView> {
  public final HomeModule module;

  public LoginFactory(HomeModule module) {
    this.module = module;
  }

  public static LoginFactory create(HomeModule module) {
    return new LoginFactory(module);
  }

  public static ImageWallView proxyProvideView(HomeModule instance) {
    ImageWallView view = instance.provideView();
    d.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  /**
   * Nothing is cached here; each call asks the module again.
   */
  @Override public ImageWallView get() {
    return proxyProvideView(module);
  }
}
