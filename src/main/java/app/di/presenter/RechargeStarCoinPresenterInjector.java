/*
 * Static setters that store four dependencies in fields of an existing RechargeStarCoinPresenter.
 * Only the error handler field has an m prefix, so each setter is tied to the presenter's exact
 * field names.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RechargeStarCoinPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeStarCoinPresenterInjector {
    /**
     * Accessing the field across packages requires it to be public. There is no null check, and a
     * repeat call replaces the earlier value.
     */
    public static void injectErrorHandler(RechargeStarCoinPresenter instance,
            RxErrorHandler errorHandler) {
                instance.mErrorHandler = errorHandler;
            }

    public static void injectApplication(RechargeStarCoinPresenter instance,
            Application application) {
                instance.application = application;
            }

    public static void injectImageLoader(RechargeStarCoinPresenter instance,
            ImageLoader imageLoader) {
                instance.imageLoader = imageLoader;
            }

    public static void injectAppManager(RechargeStarCoinPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
