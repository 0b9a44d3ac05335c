/*
 * Supplies a BaseSuperAdapter over LocationAddress items with BaseViewHolder rows. Every get() is
 * delegated to SearAddressListModule.provideAdapter, and a null result is rejected.
 */
package app.di.factory;

import com.jalverex.chat.di.module.SearAddressListModule;
import com.jalverex.chat.mvp.model.entry.LocationAddress;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Bound to the full generic type, so only injection points asking for exactly this
 * parameterization receive it.
 */
public final class SearAddressAdapterFactory implements Factory<BaseSuperAdapter<LocationAddress, BaseViewHolder>> {
  public final SearAddressListModule module;

  public SearAddressAdapterFactory(SearAddressListModule module) {
    this.module = module;
  }

  @Override
  public BaseSuperAdapter<LocationAddress, BaseViewHolder> get() {
    return proxyProvideSearAddressAdapter(module);
  }

  public static SearAddressAdapterFactory create(SearAddressListModule module) {
    return new SearAddressAdapterFactory(module);
  }

  /**
   * A null adapter from the module throws NullPointerException rather than being injected.
   */
  public static BaseSuperAdapter<LocationAddress, BaseViewHolder> proxyProvideSearAddressAdapter(SearAddressListModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
