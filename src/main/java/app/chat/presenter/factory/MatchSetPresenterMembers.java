/*
 * Static setters that assign MatchSetPresenter's error handler, Application, mImageLoader and
 * mAppManager fields; MatchSetPresenterFactory.get() calls them right after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MatchSetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MatchSetPresenterMembers {
    public static void injectErrorHandler(MatchSetPresenter instance, RxErrorHandler handler) {
        // The presenter lives in another package, so each assigned field must be public; renaming
        // one breaks these writes.
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(MatchSetPresenter instance, Application application) {
        instance.mApplication= application;
    }

    /**
     * Writes mImageLoader, the m-prefixed name this presenter uses, rather than imageLoader as in
     * some siblings.
     */
    public static void injectImageLoader(MatchSetPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader= imageLoader;
    }

    public static void injectAppManager(MatchSetPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
