/*
 * Sets five dependencies on a BindingBankCardPresenter by assigning each argument straight to a
 * presenter field, so those fields must be public to be reachable from this package. The methods
 * keep no state and check nothing, so they can run in any order, a second call replaces the
 * earlier value, and null is stored as is.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BindingBankCardPresenter;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class BindingBankCardPresenterInjector {

    public static void injectGson(BindingBankCardPresenter presenter, Gson gson) {
        presenter.gson = gson;
    }

    public static void injectAppManager(BindingBankCardPresenter presenter, AppManager appManager) {
        presenter.mAppManager = appManager;
    }

    public static void injectApplication(BindingBankCardPresenter presenter, Application application) {
        presenter.mApplication = application;
    }

    public static void injectErrorHandler(BindingBankCardPresenter presenter, RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(BindingBankCardPresenter presenter, ImageLoader imageLoader) {
        presenter.mImageLoader = imageLoader;
    }
}
