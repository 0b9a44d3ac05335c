/*
 * Copies four collaborators into a SquareMovementPresenter's public fields. Each static method
 * assigns one field and returns nothing.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareMovementPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareMovementPresenterInjector {
    public static void injectImageLoader(SquareMovementPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
        // Takes an AppManager and stores it in appManager. A null instance throws
        // NullPointerException.
        instance.appManager = imageLoader;
    }

    public static void injectApplication(SquareMovementPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SquareMovementPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectRepositoryManager(SquareMovementPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
