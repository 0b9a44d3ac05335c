/*
 * Static setters that assign an error handler, Application, image loader or app manager straight
 * into a ChangeContactPersonPresenter; the factory in this package calls them once per new
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChangeContactPersonPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeContactPersonMembers {

    public static void setErrorHandler(ChangeContactPersonPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(ChangeContactPersonPresenter instance, Application application) {
        // This presenter's fields use an m prefix, so these setters cannot be swapped with those
        // of other presenters even though the parameter types match.
        instance.mApplication = application;
    }

    public static void setImageLoader(ChangeContactPersonPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(ChangeContactPersonPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
