/*
 * Writes an app manager, Application, RxErrorHandler and image loader into a CommonWebPresenter.
 * Each one goes directly into a public field named appManager, application, errorHandler or
 * imageLoader. Each call replaces whatever that field held before.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.CommonWebPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWebPresenterInjector {
    public static void injectAppManager(CommonWebPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CommonWebPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CommonWebPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(CommonWebPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
