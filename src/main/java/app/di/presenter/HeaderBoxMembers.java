/*
 * Static setters that write an error handler, Application, image loader or app manager into a
 * HeaderBoxPresenter, called by HeaderBoxPresenterFactory after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.HeaderBoxPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeaderBoxMembers {

    /**
     * Field names differ between setters: the first two carry an m prefix, the last two do not, so
     * each setter targets its own name.
     */
    public static void setErrorHandler(HeaderBoxPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(HeaderBoxPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void setImageLoader(HeaderBoxPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(HeaderBoxPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
