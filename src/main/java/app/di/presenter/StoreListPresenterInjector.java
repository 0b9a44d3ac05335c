/*
 * Writes four dependencies into a StoreListPresenter, and each argument goes into the matching
 * m-prefixed field of the presenter. Nothing is validated or copied, so callers can apply the
 * methods in any order and a null argument ends up in the field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.StoreListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class StoreListPresenterInjector {

    public static void injectAppManager(StoreListPresenter presenter, AppManager appManager) {
        presenter.mAppManager = appManager;
    }

    public static void injectApplication(StoreListPresenter presenter, Application application) {
        presenter.mApplication = application;
    }

    public static void injectErrorHandler(StoreListPresenter presenter, RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(StoreListPresenter presenter, ImageLoader imageLoader) {
        presenter.mImageLoader = imageLoader;
    }
}
