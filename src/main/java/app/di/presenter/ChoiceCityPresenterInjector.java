/*
 * Static setters that assign an RxErrorHandler, Application, ImageLoader and AppManager to fields
 * of a ChoiceCityPresenter that has already been constructed. The class holds no state of its own.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChoiceCityPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceCityPresenterInjector {
    /**
     * Writing directly from another package requires these presenter fields to be public, so
     * renaming or hiding one breaks compilation here. Null is stored as given, and a repeat call
     * overwrites the earlier value.
     */
    public static void injectErrorHandler(ChoiceCityPresenter instance,
            RxErrorHandler errorHandler) {
                instance.errorHandler = errorHandler;
            }

    public static void injectApplication(ChoiceCityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ChoiceCityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ChoiceCityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
