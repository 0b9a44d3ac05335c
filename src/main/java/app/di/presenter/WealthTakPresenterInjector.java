/*
 * Static setters that write four shared dependencies into a WealthTakPresenter.
 * WealthTakPresenterFactory.get() calls them right after it constructs the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.WealthTakPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WealthTakPresenterInjector {
    /**
     * The error handler lands in the presenter field named mErrorHandler. A null argument is
     * stored unchanged.
     */
    public static void injectErrorHandler(WealthTakPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
    /**
     * Only the error handler field carries the m prefix; application, imageLoader and appManager
     * do not. A rename in the presenter must be matched here. These fields must be public, because
     * the presenter lives in another package.
     */
    public static void injectApplication(WealthTakPresenter instance,
                                         Application application) {
        instance.application = application;
    }
    public static void injectImageLoader(WealthTakPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
    public static void injectAppManager(WealthTakPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
