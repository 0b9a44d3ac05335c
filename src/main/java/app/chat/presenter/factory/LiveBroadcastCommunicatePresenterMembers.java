/*
 * Static setters that assign LiveBroadcastCommunicatePresenter's error handler, Application,
 * mImageLoader and mAppManager fields; LiveBroadcastCommunicatePresenterFactory.get() calls them
 * after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastCommunicatePresenterMembers {
    public static void injectErrorHandler(LiveBroadcastCommunicatePresenter instance, RxErrorHandler handler) {
        // The presenter is in another package, so every assigned field must be public; renaming
        // one breaks these writes.
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(LiveBroadcastCommunicatePresenter instance, Application application) {
        instance.mApplication= application;
    }

    /**
     * The target field is mImageLoader here, not imageLoader as in some sibling helpers, so a
     * copied setter must use this name.
     */
    public static void injectImageLoader(LiveBroadcastCommunicatePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader= imageLoader;
    }

    public static void injectAppManager(LiveBroadcastCommunicatePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
