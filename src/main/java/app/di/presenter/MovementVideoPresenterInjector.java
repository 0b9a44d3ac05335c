/*
 * Writes an RxErrorHandler, Application, ImageLoader and AppManager into a MovementVideoPresenter
 * by direct assignment. MovementVideoPresenterFactory.get() calls all four methods after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementVideoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频动态
 */
public final class MovementVideoPresenterInjector {
    public static void injectImageLoader(MovementVideoPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
        // Takes an AppManager and stores it in appManager. The ImageLoader goes in through
        // injectRepositoryManager instead.
        instance.appManager = imageLoader;
    }

    public static void injectApplication(MovementVideoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MovementVideoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectRepositoryManager(MovementVideoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
