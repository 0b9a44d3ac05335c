/*
 * Supplies a SetLocationActivity with a LocationAddressAdapter and an RxErrorHandler via two
 * independent field writes. The activity ends up holding the exact objects the caller passed.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.SetLocationActivity;
import com.jalverex.chat.mvp.ui.adapter.LocationAddressAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLocationActivityInjector {

    public static void injectAdapter(SetLocationActivity activity, LocationAddressAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectErrorHandler(SetLocationActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
