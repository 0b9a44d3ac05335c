/*
 * Static setters that assign an RxErrorHandler, Application, ImageLoader and AppManager to the
 * matching fields of a ConfirmMakeFriendPresenter, one field per call.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ConfirmMakeFriendPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmMakeFriendPresenterInjector {
    /**
     * Plain field assignment: null is stored as is, and a second call overwrites the first value.
     * The field mErrorHandler must be public, because the presenter is in another package.
     */
    public static void injectErrorHandler(ConfirmMakeFriendPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ConfirmMakeFriendPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ConfirmMakeFriendPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ConfirmMakeFriendPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
