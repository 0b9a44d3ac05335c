/*
 * Assigns an app manager, Application, RxErrorHandler and image loader to a WalletPresenter, one
 * static method per public field. Every call overwrites any value the field already held.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.WalletPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletPresenterInjector {
    public static void injectAppManager(WalletPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(WalletPresenter instance, Application application) {
        // The Application goes to the unprefixed application field, unlike the error handler.
        instance.application = application;
    }

    /**
     * Writes mErrorHandler rather than errorHandler, matching this presenter's field name.
     */
    public static void injectErrorHandler(WalletPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectImageLoader(WalletPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
