/*
 * Injects four dependencies into an OrderStatusPresenter by assigning them directly to its public
 * m-prefixed fields: mAppManager, mApplication, mErrorHandler and mImageLoader. Each setter writes
 * one field, and calling it again overwrites that field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.OrderStatusPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderStatusPresenterInjector {
    public static void injectAppManager(OrderStatusPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(OrderStatusPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(OrderStatusPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(OrderStatusPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
