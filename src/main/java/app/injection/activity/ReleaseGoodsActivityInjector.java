/*
 * Writes the given RxErrorHandler into a ReleaseGoodsActivity's rxErrorHandler field, and a later
 * call replaces it.
 */
package app.injection.activity;

import com.jalverex.chat.mvp.ui.activity.ReleaseGoodsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReleaseGoodsActivityInjector {

    public static void injectErrorHandler(ReleaseGoodsActivity activity, RxErrorHandler rxErrorHandler) {
        activity.rxErrorHandler = rxErrorHandler;
    }
}
