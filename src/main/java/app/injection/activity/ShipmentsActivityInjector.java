/*
 * Sets a ShipmentsActivity's PictureVideoDeleteAdapter and RxErrorHandler by direct assignment to
 * its adapter and errorHandler fields. Each call overwrites the earlier value and performs no
 * checks.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.ShipmentsActivity;
import com.jalverex.chat.mvp.ui.adapter.PictureVideoDeleteAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShipmentsActivityInjector {

    public static void injectAdapter(ShipmentsActivity activity, PictureVideoDeleteAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectErrorHandler(ShipmentsActivity activity, RxErrorHandler errorHandler) {
        activity.errorHandler = errorHandler;
    }
}
