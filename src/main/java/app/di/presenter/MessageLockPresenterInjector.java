/*
 * Static setters that store four dependencies in the m-prefixed fields of an existing
 * MessageLockPresenter. They are called from the factory once the presenter's constructor has run.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MessageLockPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageLockPresenterInjector {
    /**
     * Assigns the value directly, with no null check. A second call replaces the first, and the
     * field must remain public for this package to reach it.
     */
    public static void injectErrorHandler(MessageLockPresenter instance,
            RxErrorHandler errorHandler) {
                instance.mErrorHandler = errorHandler;
            }

    public static void injectApplication(MessageLockPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(MessageLockPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MessageLockPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
