/*
 * Assigns the error handler, application, image loader and app manager to the m-prefixed public
 * fields of a constructed Test2Presenter, one static method per field. Each is a single assignment
 * with no null check, so null is stored as given and a repeated call overwrites. A null presenter
 * throws NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.Test2Presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class Test2Members {

    public static void setErrorHandler(final Test2Presenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final Test2Presenter presenter, final Application application) {
        presenter.mApplication = application;
    }

    public static void setImageLoader(final Test2Presenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.mImageLoader = imageLoader;
    }

    public static void setAppManager(final Test2Presenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.mAppManager = appManager;
    }

}
