package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.Test2Presenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for Test2Presenter's fields. Each call replaces the stored value, and nothing
 * here rejects null.
 */
public final class Test2Members {

    public static void setErrorHandler(Test2Presenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(Test2Presenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(Test2Presenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(Test2Presenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
