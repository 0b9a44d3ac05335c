/*
 * Static setters that write four dependencies into the m-prefixed fields of an OpenLivePresenter
 * that has already been constructed. The class holds no state.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.OpenLivePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenLivePresenterInjector {
    /**
     * Requires the target field to be public, since this class sits in another package. Null is
     * assigned as is, and later calls overwrite.
     */
    public static void injectErrorHandler(OpenLivePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(OpenLivePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(OpenLivePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(OpenLivePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
