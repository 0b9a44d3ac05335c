/*
 * Puts an RxErrorHandler into a SquareMovementPictureListFragment's rxErrorHandler field by direct
 * assignment, so the fragment and the caller share the same handler object.
 */
package app.mvp.ui.fragment.inject;

import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareMovementPictureListFragmentInjector {
    public static void injectErrorHandler(SquareMovementPictureListFragment fragment, RxErrorHandler rxErrorHandler) {
        fragment.rxErrorHandler = rxErrorHandler;
    }
}
