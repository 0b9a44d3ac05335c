/*
 * Each static method assigns one value to a ChatPresenter field. The fields are written from
 * another package, so they are public on ChatPresenter. A later call overwrites the field, and
 * nothing here checks for null values.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChatPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterInjector {
    public static void injectAppManager(ChatPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ChatPresenter instance, Application application) {
        // The Application goes into mApplication, while several other presenters in this package
        // use a field named application.
        instance.mApplication = application;
    }

    public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(ChatPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
