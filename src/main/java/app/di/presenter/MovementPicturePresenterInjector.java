/*
 * Assigns the error handler, application, image loader and app manager to an already constructed
 * MovementPicturePresenter, using the fields mErrorHandler, application, imageLoader and
 * appManager. Each static method is one field write with no null check, so a later call replaces
 * whatever was stored before.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementPicturePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 图文发表
 * Presenter 的注入器
 * ================================================
 */
public final class MovementPicturePresenterInjector {

    public static void setErrorHandler(final MovementPicturePresenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final MovementPicturePresenter presenter, final Application application) {
        presenter.application = application;
    }

    public static void setImageLoader(final MovementPicturePresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void setAppManager(final MovementPicturePresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

}
