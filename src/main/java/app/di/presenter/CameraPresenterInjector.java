/*
 * Writes collaborators into the m-prefixed public fields of a constructed CameraPresenter, one
 * static setter per field: mErrorHandler, mApplication, mImageLoader and mAppManager. Each is a
 * bare assignment, so null is stored as given and a repeated call overwrites the field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.CameraPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class CameraPresenterInjector {

    /**
     * Needs a non-null presenter; otherwise the assignment throws NullPointerException.
     */
    public static void setErrorHandler(final CameraPresenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final CameraPresenter presenter, final Application application) {
        presenter.mApplication = application;
    }

    public static void setImageLoader(final CameraPresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.mImageLoader = imageLoader;
    }

    public static void setAppManager(final CameraPresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.mAppManager = appManager;
    }

}
