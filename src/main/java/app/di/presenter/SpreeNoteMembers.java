/*
 * Writes dependencies into the public fields errorHandler, application, imageLoader and appManager
 * of an already built SpreeNotePresenter, one static method per field. Each method is a single
 * assignment with no null check, so it stores exactly what it receives and a repeated call
 * replaces the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SpreeNotePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class SpreeNoteMembers {

    public static void setErrorHandler(final SpreeNotePresenter presenter, final RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void setApplication(final SpreeNotePresenter presenter, final Application application) {
        presenter.application = application;
    }

    public static void setImageLoader(final SpreeNotePresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    /**
     * The app manager value is stored in the presenter's appManager field.
     */
    public static void setAppManager(final SpreeNotePresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

}
