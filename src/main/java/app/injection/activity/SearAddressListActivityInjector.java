/*
 * Gives a SearAddressListActivity the adapter that binds LocationAddress items and an
 * RxErrorHandler, each through its own static assignment. Neither setter validates its argument or
 * depends on the other, so they may run in either order.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.model.entry.LocationAddress;
import com.jalverex.chat.mvp.ui.activity.SearAddressListActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearAddressListActivityInjector {

    public static void injectAdapter(SearAddressListActivity activity, BaseSuperAdapter<LocationAddress, BaseViewHolder> adapter) {
        activity.adapter = adapter;
    }

    public static void injectErrorHandler(SearAddressListActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
