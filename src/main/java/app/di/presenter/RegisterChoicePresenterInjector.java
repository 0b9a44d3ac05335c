/*
 * Static setters that write an RxErrorHandler, Application, ImageLoader and AppManager into a
 * RegisterChoicePresenter. RegisterChoicePresenterFactory uses them right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RegisterChoicePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoicePresenterInjector {
    /**
     * The presenter keeps its error handler in the field named mErrorHandler, not errorHandler.
     */
    public static void injectErrorHandler(RegisterChoicePresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * The prefix is inconsistent: mApplication here, but imageLoader and appManager below without
     * it. Each setter stores null unchanged. The target fields must be public, because the
     * presenter is in another package.
     */
    public static void injectApplication(RegisterChoicePresenter instance,
                                         Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(RegisterChoicePresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RegisterChoicePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
