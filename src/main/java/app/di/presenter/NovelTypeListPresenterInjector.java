/*
 * Sets four collaborators on a NovelTypeListPresenter by assigning its public fields directly.
 * NovelTypeListPresenterFactory.get() calls each method once per new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelTypeListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelTypeListPresenterInjector {
    public static void injectImageLoader(NovelTypeListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(NovelTypeListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(NovelTypeListPresenter instance, RxErrorHandler errorHandler) {
        // This presenter's field is errorHandler, not mErrorHandler. Calling the method again
        // overwrites the field.
        instance.errorHandler = errorHandler;
    }

    public static void injectRepositoryManager(NovelTypeListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
