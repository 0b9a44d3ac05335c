/*
 * Sets four collaborators on an UploadCardPresenter by plain field assignment.
 * UploadCardPresenterFactory.get() calls all four methods right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.UploadCardPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadCardPresenterInjector {
    public static void injectImageLoader(UploadCardPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(UploadCardPresenter instance, Application application) {
        // On this presenter, the Application and error handler fields are mApplication and
        // mErrorHandler.
        instance.mApplication = application;
    }

    public static void injectErrorHandler(UploadCardPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectRepositoryManager(UploadCardPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
