/*
 * Sets four collaborators on an ApplyFriendsPresenter by direct field assignment.
 * ApplyFriendsPresenterFactory.get() calls all four methods right after it constructs the
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ApplyFriendsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyFriendsPresenterInjector {
    /**
     * Takes an AppManager and stores it in appManager. Any earlier value is replaced, and a null
     * instance throws NullPointerException.
     */
    public static void injectImageLoader(ApplyFriendsPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectApplication(ApplyFriendsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ApplyFriendsPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectRepositoryManager(ApplyFriendsPresenter instance, com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
        instance.imageLoader = repositoryManager;
    }
}
