/*
 * Assigns an AppManager, Application, RxErrorHandler and ImageLoader to a SetPasswordPresenter by
 * direct field writes. SetPasswordPresenterFactory.get() calls all four methods after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SetPasswordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPasswordPresenterInjector {
    public static void injectImageLoader(SetPasswordPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SetPasswordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SetPasswordPresenter instance, RxErrorHandler errorHandler) {
        // The target field here is errorHandler. Each call replaces any earlier value.
        instance.errorHandler = errorHandler;
    }

    public static void injectRepositoryManager(SetPasswordPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
