/*
 * Static helpers that set four public fields on a MyLovePresenter: appManager, application,
 * errorHandler and imageLoader. None of these names has a prefix. Each method performs a single
 * assignment, and a later call replaces the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MyLovePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLovePresenterInjector {
    public static void injectAppManager(MyLovePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(MyLovePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(MyLovePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(MyLovePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
