/*
 * Static setters that assign four shared dependencies to an OtherLiveEndPresenter by writing its
 * fields directly.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.OtherLiveEndPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OtherLiveEndPresenterInjector {
    /**
     * Field names are mixed: mErrorHandler here, but application, imageLoader and appManager in
     * the other setters. A rename in the presenter must be mirrored here, and the fields must stay
     * public across packages.
     */
    public static void injectErrorHandler(OtherLiveEndPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(OtherLiveEndPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OtherLiveEndPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OtherLiveEndPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
