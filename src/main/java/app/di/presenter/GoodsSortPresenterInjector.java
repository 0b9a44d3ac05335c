/*
 * Sets the error handler, application, image loader and app manager on a constructed
 * GoodsSortPresenter, writing mErrorHandler, mApplication, imageLoader and appManager
 * respectively. Each method is a single field assignment without a null check, so calling it again
 * replaces the previous value, and a null presenter raises NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GoodsSortPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class GoodsSortPresenterInjector {

    public static void setErrorHandler(final GoodsSortPresenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final GoodsSortPresenter presenter, final Application application) {
        presenter.mApplication = application;
    }

    public static void setImageLoader(final GoodsSortPresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void setAppManager(final GoodsSortPresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

}
