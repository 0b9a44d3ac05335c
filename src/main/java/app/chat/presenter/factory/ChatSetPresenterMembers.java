/*
 * Static setters that assign ChatSetPresenter's error handler, Application, ImageLoader and
 * AppManager fields; ChatSetPresenterFactory.get() calls them after constructing the presenter.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChatSetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatSetPresenterMembers {
    /**
     * The presenter lives in another package, so each assigned field must be public; renaming one
     * breaks these direct writes.
     */
    public static void injectErrorHandler(ChatSetPresenter instance, RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(ChatSetPresenter instance, Application application) {
        instance.mApplication= application;
    }

    public static void injectImageLoader(ChatSetPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader= imageLoader;
    }

    public static void injectAppManager(ChatSetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
