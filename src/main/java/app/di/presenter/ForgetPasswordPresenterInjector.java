/*
 * Writes four dependencies straight into fields of a ForgetPasswordPresenter that has already been
 * built. The error handler and application go to m-prefixed fields, while the image loader and app
 * manager go to unprefixed ones, so each setter must match the presenter's exact field name.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ForgetPasswordPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterInjector {
    /**
     * Performs no checks. A null argument is assigned as is, and calling again replaces the
     * earlier value.
     */
    public static void injectErrorHandler(ForgetPasswordPresenter instance,
            RxErrorHandler errorHandler) {
                instance.mErrorHandler = errorHandler;
            }

    public static void injectApplication(ForgetPasswordPresenter instance,
            Application application) {
                instance.mApplication = application;
            }

    /**
     * The ImageLoader value is stored in the presenter's imageLoader field.
     */
    public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ForgetPasswordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
