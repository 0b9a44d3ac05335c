/*
 * Supplies the shipping-address list adapter by asking the module's provideAdapter for it and
 * refusing a null result. get() and the static provideAdapter follow the same path, so code that
 * holds only a module instance can get the same adapter without building this factory.
 */
package app.di.factory;

import com.jalverex.chat.di.module.ShippingAddressModule;
import com.jalverex.chat.mvp.model.entry.ShippingAddress;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressAdapterProvider implements Factory<BaseSuperAdapter<ShippingAddress, BaseViewHolder>> {

    public final ShippingAddressModule module;

    public ShippingAddressAdapterProvider(ShippingAddressModule module) {
        this.module = module;
    }

    public static ShippingAddressAdapterProvider create(ShippingAddressModule module) {
        return new ShippingAddressAdapterProvider(module);
    }

    public static BaseSuperAdapter<ShippingAddress, BaseViewHolder> provideAdapter(ShippingAddressModule instance) {
        BaseSuperAdapter<ShippingAddress, BaseViewHolder> adapter = instance.provideAdapter();
        // A null adapter from the module throws NullPointerException here, with this message,
        // before it can reach an injection site.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public BaseSuperAdapter<ShippingAddress, BaseViewHolder> get() {
        return provideAdapter(module);
    }
}
