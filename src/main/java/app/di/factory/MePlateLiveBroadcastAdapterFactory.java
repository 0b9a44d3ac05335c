/*
 * Supplies the MePlateLiveBroadcastAdapter from a MeModule to Dagger. create wraps the module, and
 * get hands it to the static helper, which calls the module and null-checks the adapter.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.MePlateLiveBroadcastAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MePlateLiveBroadcastAdapterFactory implements Factory<MePlateLiveBroadcastAdapter> {
  public final MeModule module;

  public MePlateLiveBroadcastAdapterFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MePlateLiveBroadcastAdapter get() {
    return provideMePlateLiveBroadcastAdapter(module);
  }

  public static MePlateLiveBroadcastAdapterFactory create(MeModule module) {
    return new MePlateLiveBroadcastAdapterFactory(module);
  }

  public static MePlateLiveBroadcastAdapter provideMePlateLiveBroadcastAdapter(MeModule instance) {
    // A null adapter throws NullPointerException here, and the module is asked again on every
    // get().
    return Preconditions.checkNotNull(instance.provideMePlateLiveBroadcastAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
