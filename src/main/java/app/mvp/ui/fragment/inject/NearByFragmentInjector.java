/*
 * Writes the given RxErrorHandler into a NearByFragment's errorHandler field, replacing any
 * handler assigned earlier.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.NearByFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearByFragmentInjector {
    public static void injectErrorHandler(NearByFragment fragment, RxErrorHandler errorHandler) {
        fragment.errorHandler = errorHandler;
    }
}
