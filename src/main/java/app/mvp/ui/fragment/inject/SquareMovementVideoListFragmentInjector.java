/*
 * Stores an RxErrorHandler in a SquareMovementVideoListFragment's rxErrorHandler field; the
 * fragment keeps that exact reference until another call overwrites it.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.SquareMovementVideoListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareMovementVideoListFragmentInjector {
    public static void injectErrorHandler(SquareMovementVideoListFragment fragment, RxErrorHandler rxErrorHandler) {
        fragment.rxErrorHandler = rxErrorHandler;
    }
}
