/*
 * Writes four collaborators straight into the public fields of an ImageWallDetailPresenter. Each
 * collaborator has its own static method, and none of them checks or transforms its argument.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ImageWallDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageWallDetailPresenterInjector {
    /**
     * Stores the AppManager in appManager. A null instance throws NullPointerException before
     * anything is assigned.
     */
    public static void injectAppManager(ImageWallDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Overwrites any previously set mApplication.
     */
    public static void injectApplication(ImageWallDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(ImageWallDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Stores the ImageLoader in imageLoader. Calling this again replaces the earlier value.
     */
    public static void injectImageLoader(ImageWallDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
