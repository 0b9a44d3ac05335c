/*
 * Static setters that place the four shared dependencies into a GiftWallPresenter by direct field
 * assignment, with no checks or side effects.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GiftWallPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 礼物墙
 */
public final class GiftWallPresenterInjector {
    /**
     * This presenter names the field errorHandler rather than mErrorHandler, unlike several
     * sibling presenters. A rename on either side breaks compilation here.
     */
    public static void injectErrorHandler(GiftWallPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    public static void injectApplication(GiftWallPresenter instance,
                                         Application application) {
        instance.application = application;
    }
    public static void injectImageLoader(GiftWallPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
    public static void injectAppManager(GiftWallPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
