/*
 * Stores the given presenter in the activity's presenter field; the shared type P keeps both types
 * matched at compile time.
 */
package app.mvp.activity.presenter;

import com.jalverex.chat.mvp.ui.activity.base.BaseActivity;

import com.jess.arms.mvp.IPresenter;

public final class ActivityPresenterInjector {
    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> activity, P presenter) {
        activity.presenter = presenter;
    }
}
