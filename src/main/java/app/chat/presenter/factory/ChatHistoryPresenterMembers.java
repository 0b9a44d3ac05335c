/*
 * Static setters that write ChatHistoryPresenter's error handler, Application, ImageLoader and
 * AppManager fields directly; ChatHistoryPresenterFactory.get() calls them right after
 * construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChatHistoryPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatHistoryPresenterMembers {
    /**
     * The presenter lives in another package, so each target field must be public; renaming any of
     * them breaks these plain assignments.
     */
    public static void injectErrorHandler(ChatHistoryPresenter instance, RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(ChatHistoryPresenter instance, Application application) {
        instance.mApplication= application;
    }

    public static void injectImageLoader(ChatHistoryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader= imageLoader;
    }

    public static void injectAppManager(ChatHistoryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
