/*
 * Static setters for a ShopCertificationPresenter. Each assigns one argument to one public
 * unprefixed field: appManager, application, errorHandler or imageLoader. Because the assignment
 * is direct, a second call to the same setter replaces the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ShopCertificationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCertificationPresenterInjector {
    public static void injectAppManager(ShopCertificationPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(ShopCertificationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ShopCertificationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(ShopCertificationPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
