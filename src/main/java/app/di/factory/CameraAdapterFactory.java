/*
 * Provides the BaseSuperAdapter of String items that CameraModule builds, calling provideAdapter
 * each time Dagger asks and rejecting null.
 */
package app.di.factory;

import com.jalverex.chat.di.module.CameraModule;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraAdapterFactory implements Factory<BaseSuperAdapter<String, BaseViewHolder>> {
  public final CameraModule module;

  public CameraAdapterFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public BaseSuperAdapter<String, BaseViewHolder> get() {
    // No instance is kept here, so each get() reaches the module again.
    return provideCameraAdapter(module);
  }

  public static CameraAdapterFactory create(CameraModule module) {
    return new CameraAdapterFactory(module);
  }

  public static BaseSuperAdapter<String, BaseViewHolder> provideCameraAdapter(CameraModule instance) {
    // Dagger's checkNotNull throws NullPointerException carrying this message when provideAdapter
    // returns null; otherwise the adapter is returned unchanged.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
