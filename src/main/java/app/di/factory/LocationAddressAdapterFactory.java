/*
 * Dagger factory that supplies the LocationAddressAdapter from
 * SetLocationModule.provideLocationAddressAdapter() and refuses null.
 */
package app.di.factory;

import com.jalverex.chat.mvp.ui.adapter.LocationAddressAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SetLocationModule.provideLocationAddressAdapter() again; nothing is cached here.
 */
public final class LocationAddressAdapterFactory implements Factory<LocationAddressAdapter> {
  /**
   * Module set once; every get() asks it again for an adapter.
   */
  public final SetLocationModule module;

  public LocationAddressAdapterFactory(SetLocationModule module) {
    this.module = module;
  }

  @Override
  public LocationAddressAdapter get() {
    return provideLocationAddressAdapter(module);
  }

  public static LocationAddressAdapterFactory create(SetLocationModule module) {
    return new LocationAddressAdapterFactory(module);
  }

  /**
   * Static path behind get(); a null adapter makes checkNotNull throw a NullPointerException with
   * the message below.
   */
  public static LocationAddressAdapter provideLocationAddressAdapter(SetLocationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationAddressAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
