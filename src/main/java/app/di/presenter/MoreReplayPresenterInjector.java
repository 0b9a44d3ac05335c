/*
 * Assigns the app manager, Application, RxErrorHandler and image loader to a MoreReplayPresenter.
 * Each goes directly into a public field with an m prefix: mAppManager, mApplication,
 * mErrorHandler, mImageLoader. Repeated calls overwrite earlier values.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MoreReplayPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreReplayPresenterInjector {
    public static void injectAppManager(MoreReplayPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(MoreReplayPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(MoreReplayPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(MoreReplayPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
