/*
 * Writes four dependencies into a ShowMovementPresenter, one static method per field. Each method
 * is a plain assignment with no check, so the fields hold exactly the references passed in and a
 * later call overwrites an earlier one.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ShowMovementPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ShowMovementPresenterInjector {

    /**
     * This writes the appManager field.
     */
    public static void injectAppManager(ShowMovementPresenter presenter, AppManager repositoryManager) {
        // The repositoryManager argument is stored by reference, and passing null leaves the field
        // null.
        presenter.appManager = repositoryManager;
    }

    public static void injectApplication(ShowMovementPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectErrorHandler(ShowMovementPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectImageLoader(ShowMovementPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }
}
