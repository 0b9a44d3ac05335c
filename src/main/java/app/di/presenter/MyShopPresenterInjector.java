/*
 * Static setters that fill a MyShopPresenter's errorHandler, application, imageLoader and
 * appManager fields by plain assignment.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MyShopPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShopPresenterInjector {
    /**
     * This presenter uses unprefixed field names, unlike the m-prefixed ones in some siblings.
     * Each setter accepts null and overwrites any previous value. The fields must be public, since
     * the presenter is in another package.
     */
    public static void injectErrorHandler(MyShopPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    public static void injectApplication(MyShopPresenter instance,
                                         Application application) {
        instance.application = application;
    }
    public static void injectImageLoader(MyShopPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
    public static void injectAppManager(MyShopPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
