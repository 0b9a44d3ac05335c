/*
 * Static setters that store references to four shared dependencies in a ShowMediaPresenter's
 * unprefixed fields (errorHandler, application, imageLoader, appManager).
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ShowMediaPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowMediaPresenterInjector {
    /**
     * Plain assignment: null goes in unchanged, and a repeat call overwrites the earlier value.
     * The presenter is in another package, so these fields must remain public.
     */
    public static void injectErrorHandler(ShowMediaPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ShowMediaPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ShowMediaPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ShowMediaPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
