/*
 * Builds a LinearLayoutManager from CameraModule, feeding it a HostView taken from an injected
 * provider. Each get() call first resolves the HostView and then hands it to the module. A null
 * layout manager ends in a NullPointerException.
 */
package app.di.factory;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.contract.HostView;

import com.jalverex.chat.di.module.CameraModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CameraLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final CameraModule module;

  /**
   * Queried anew on every get(), so the HostView passed to the module is whatever this provider
   * returns at that moment.
   */
  public final Provider<HostView> modelProvider;

  public CameraLayoutManagerFactory(
      CameraModule module, Provider<HostView> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return proxyProvideLayoutManager(module, modelProvider.get());
  }

  public static CameraLayoutManagerFactory create(
      CameraModule module, Provider<HostView> modelProvider) {
    return new CameraLayoutManagerFactory(module, modelProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(
      CameraModule instance, HostView model) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
