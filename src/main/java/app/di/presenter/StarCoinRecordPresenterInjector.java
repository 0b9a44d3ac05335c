/*
 * Sets four public fields on a StarCoinRecordPresenter by direct assignment. Two of them,
 * mApplication and mErrorHandler, carry an m prefix, and two, appManager and imageLoader, do not.
 * Each setter writes one field and overwrites any earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.StarCoinRecordPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StarCoinRecordPresenterInjector {
    public static void injectAppManager(StarCoinRecordPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(StarCoinRecordPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(StarCoinRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(StarCoinRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
