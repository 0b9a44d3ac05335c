/*
 * Static setters that assign FriendListPresenter's error handler, Application, ImageLoader and
 * AppManager fields; FriendListPresenterFactory.get() calls them right after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.FriendListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendListPresenterMembers {
    /**
     * The presenter sits in another package, so each field written here must be public; renaming a
     * field breaks these assignments.
     */
    public static void injectErrorHandler(FriendListPresenter instance, RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(FriendListPresenter instance, Application application) {
        instance.mApplication= application;
    }

    public static void injectImageLoader(FriendListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader= imageLoader;
    }

    public static void injectAppManager(FriendListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
