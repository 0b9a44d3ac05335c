/*
 * Static setters that assign four shared dependencies to a StoreInfoPresenter's m-prefixed fields,
 * invoked by StoreInfoPresenterFactory.get() after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.StoreInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreInfoPresenterInjector {
    /**
     * Direct field write with no null check. The presenter is in another package, so its target
     * fields must be public for this to compile.
     */
    public static void injectErrorHandler(StoreInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(StoreInfoPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * Sets the presenter field named mImageLoader.
     */
    public static void injectImageLoader(StoreInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(StoreInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
