/*
 * Static setters that assign the four shared dependencies to a MovementDetailPresenter's
 * m-prefixed fields, called from MovementDetailPresenterFactory.get() after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementDetailPresenterInjector {
    /**
     * Direct assignment with no null check. The presenter belongs to another package, so
     * mErrorHandler and the other target fields have to be public for this class to compile.
     */
    public static void injectErrorHandler(MovementDetailPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(MovementDetailPresenter instance,
                                         Application application) {
        instance.mApplication = application;
    }

    /**
     * Sets the presenter field named mImageLoader; a later call replaces it.
     */
    public static void injectImageLoader(MovementDetailPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MovementDetailPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
