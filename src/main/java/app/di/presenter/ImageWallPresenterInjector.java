/*
 * Static setters that fill the m-prefixed error handler, application, image loader and app manager
 * fields of an ImageWallPresenter after it has been constructed. The class keeps no state.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ImageWallPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageWallPresenterInjector {
    /**
     * The target field must stay public for this cross-package write to compile. A null value is
     * stored unchanged, and repeated calls overwrite.
     */
    public static void injectErrorHandler(ImageWallPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ImageWallPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(ImageWallPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(ImageWallPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
