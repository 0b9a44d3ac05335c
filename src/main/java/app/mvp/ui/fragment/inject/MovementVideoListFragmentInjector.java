/*
 * Stores an RxErrorHandler in a MovementVideoListFragment's rxErrorHandler field; the fragment
 * keeps whatever reference is passed, including null.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.MovementVideoListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementVideoListFragmentInjector {
    public static void injectErrorHandler(MovementVideoListFragment fragment, RxErrorHandler rxErrorHandler) {
        fragment.rxErrorHandler = rxErrorHandler;
    }
}
