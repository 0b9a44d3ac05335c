package app.mvp.activity.presenter;

import com.jalverex.chat.mvp.ui.activity.base.BaseActivity;

import m.m.a.e.b_2;

public final class ActivityPresenterInjector {
    /**
     * Writes the presenter straight into the field with no null check; a later call replaces it.
     */
    public static <P extends b_2> void injectPresenter(BaseActivity<P> activity, P presenter) {
        activity.presenter = presenter;
    }
}
