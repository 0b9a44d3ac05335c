/*
 * Assigns the RxErrorHandler that a LiveBroadcastListFragment keeps in its errorHandler field;
 * calling again overwrites the previous handler.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastListFragmentInjector {
    public static void injectErrorHandler(LiveBroadcastListFragment fragment, RxErrorHandler errorHandler) {
        fragment.errorHandler = errorHandler;
    }
}
