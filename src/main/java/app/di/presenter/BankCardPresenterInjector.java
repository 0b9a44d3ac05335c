/*
 * Sets four dependencies on a BankCardPresenter, one static method per field, by plain assignment.
 * The fields must be public because the presenter is in a different package. A repeated call
 * overwrites the earlier value. The error handler goes to mErrorHandler, while the other three
 * fields have no prefix.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BankCardPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardPresenterInjector {
    public static void injectAppManager(BankCardPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(BankCardPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(BankCardPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(BankCardPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
