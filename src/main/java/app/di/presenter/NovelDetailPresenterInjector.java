/*
 * Sets four public fields, with no m prefix, on a constructed NovelDetailPresenter: errorHandler,
 * application, imageLoader and appManager. Each static method is a single assignment without null
 * checks, so the value passed is stored as is and replaces any earlier one. A null presenter
 * throws NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class NovelDetailPresenterInjector {

    public static void setErrorHandler(final NovelDetailPresenter presenter, final RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void setApplication(final NovelDetailPresenter presenter, final Application application) {
        presenter.application = application;
    }

    public static void setImageLoader(final NovelDetailPresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void setAppManager(final NovelDetailPresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

}
