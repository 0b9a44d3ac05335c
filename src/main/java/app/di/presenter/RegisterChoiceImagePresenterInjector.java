/*
 * Writes four dependencies into a RegisterChoiceImagePresenter by direct assignment to public
 * fields. The field names mix styles: appManager and imageLoader have no prefix, while
 * mApplication and mErrorHandler do. Each setter has to use the exact name the presenter declares.
 * Each call overwrites the stored value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RegisterChoiceImagePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoiceImagePresenterInjector {
    public static void injectAppManager(RegisterChoiceImagePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(RegisterChoiceImagePresenter instance, Application application) {
        // The Application goes to the m-prefixed field, unlike the app manager and image loader.
        instance.mApplication = application;
    }

    /**
     * Writes mErrorHandler, not errorHandler, so this must follow the presenter's own field name.
     */
    public static void injectErrorHandler(RegisterChoiceImagePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectImageLoader(RegisterChoiceImagePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
