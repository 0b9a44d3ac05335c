/*
 * Wires a ShippingAddressActivity with the adapter for ShippingAddress items and a
 * LinearLayoutManager. Each setter is a lone field assignment, so the activity keeps the caller's
 * objects, a null argument is stored, and the two calls can come in either order.
 */
package app.injection.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.mvp.model.entry.ShippingAddress;
import com.jalverex.chat.mvp.ui.activity.ShippingAddressActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ShippingAddressActivityInjector {

    public static void injectAdapter(ShippingAddressActivity activity, BaseSuperAdapter<ShippingAddress, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

    public static void injectLayoutManager(ShippingAddressActivity activity, LinearLayoutManager layoutManager) {
        activity.layoutManager = layoutManager;
    }
}
