/*
 * Supplies HostView from CameraModule.provideView each time get() runs, failing fast with
 * NullPointerException if the module returns null.
 */
package app.di.factory;

import app.mvp.contract.HostView;
import com.jalverex.chat.di.module.CameraModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraFactory implements Factory<HostView> {
  public final CameraModule module;

  public CameraFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public HostView get() {
    return proxyProvideCamera(module);
  }

  public static CameraFactory create(CameraModule module) {
    return new CameraFactory(module);
  }

  /**
   * Static form that get() delegates to; a caller holding a module can reach the same null-checked
   * result without building a factory.
   */
  public static HostView proxyProvideCamera(CameraModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
