/*
 * Stores the given presenter in the fragment's presenter field; the shared type P makes a
 * mismatched presenter a compile error.
 */
package app.mvp.ui.fragment.base.injector;

import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragmentInjector {
    public static <P extends IPresenter> void injectPresenter(BaseFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }
}
