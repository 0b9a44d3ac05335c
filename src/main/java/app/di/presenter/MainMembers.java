/*
 * Static setters that store an error handler, Application, image loader, app manager or Gson
 * instance into a MainPresenter's public fields; MainPresenterFactory invokes all five for every
 * presenter it builds.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MainPresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMembers {

    public static void setErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Gson is the one dependency here that the other presenter member classes in this package do
     * not set, so MainPresenter is the only presenter in this package given one.
     */
    public static void setGson(MainPresenter instance, Gson gson2) {
        instance.gson = gson2;
    }
}
