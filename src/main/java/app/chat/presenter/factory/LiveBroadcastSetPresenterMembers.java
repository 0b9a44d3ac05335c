/*
 * Static setters writing LiveBroadcastSetPresenter's error handler, Application, mImageLoader and
 * mAppManager fields; LiveBroadcastSetPresenterFactory.get() calls them just after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveBroadcastSetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastSetPresenterMembers {
    public static void injectErrorHandler(LiveBroadcastSetPresenter instance, RxErrorHandler handler) {
        // The presenter is in another package, so each written field must be public; renaming any
        // one breaks these assignments.
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(LiveBroadcastSetPresenter instance, Application application) {
        instance.mApplication= application;
    }

    /**
     * This presenter's fields use the m prefix, mImageLoader and mAppManager, unlike the
     * imageLoader and appManager names in some siblings.
     */
    public static void injectImageLoader(LiveBroadcastSetPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader= imageLoader;
    }

    public static void injectAppManager(LiveBroadcastSetPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
