/*
 * Static setters for a GiftRecordPresenter that assign the app manager, Application,
 * RxErrorHandler and image loader. Each value goes to the unprefixed public field of the matching
 * name. A second call to a setter simply replaces the value that was stored before.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GiftRecordPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftRecordPresenterInjector {
    public static void injectAppManager(GiftRecordPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(GiftRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(GiftRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(GiftRecordPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
