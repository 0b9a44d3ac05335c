/*
 * Assigns an AppManager, Application, RxErrorHandler and ImageLoader to the matching fields of a
 * FillInStoreInformationPresenter. Each value is set by its own static method, which writes the
 * public field directly.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.FillInStoreInformationPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FillInStoreInformationPresenterInjector {
    public static void injectAppManager(FillInStoreInformationPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(FillInStoreInformationPresenter instance, Application application) {
        // Any previous value is replaced, and a null argument simply clears the field because
        // nothing rejects it.
        instance.mApplication = application;
    }

    public static void injectErrorHandler(FillInStoreInformationPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(FillInStoreInformationPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
