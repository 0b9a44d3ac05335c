/*
 * Static setters that write an RxErrorHandler, Application, ImageLoader and AppManager into a
 * LiveBroadcastListPresenter, each into one field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveBroadcastListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播列表
 */
public final class LiveBroadcastListPresenterInjector {
    public static void injectErrorHandler(LiveBroadcastListPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
    /**
     * Every field this presenter receives uses the m prefix (mApplication, mImageLoader,
     * mAppManager). The fields must be public, because the presenter lives in a different package
     * from this class.
     */
    public static void injectApplication(LiveBroadcastListPresenter instance,
                                         Application application) {
        instance.mApplication = application;
    }
    public static void injectImageLoader(LiveBroadcastListPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
    public static void injectAppManager(LiveBroadcastListPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
