/*
 * Assigns an OrderStatusFragment's adapter field. The adapter's type parameters, Order items with
 * BaseViewHolder, must match the field exactly, or the call does not compile.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.model.entry.Order;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.jalverex.chat.mvp.ui.fragment.OrderStatusFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class OrderStatusFragmentInjector {
    public static void injectAdapter(OrderStatusFragment fragment, BaseSuperAdapter<Order, BaseViewHolder> adapter) {
        fragment.adapter = adapter;
    }
}
