/*
 * Each static method copies one collaborator into a MediaSelectPresenter field by plain
 * assignment. The values are an AppManager, an Application, an RxErrorHandler and an ImageLoader.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MediaSelectPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 媒体选择
 */
public final class MediaSelectPresenterInjector {
    public static void injectAppManager(MediaSelectPresenter instance, com.jess.arms.integration.AppManager appManager) {
        // On this presenter, the AppManager and ImageLoader fields use an m prefix: mAppManager
        // and mImageLoader.
        instance.mAppManager = appManager;
    }

    public static void injectApplication(MediaSelectPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(MediaSelectPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(MediaSelectPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
