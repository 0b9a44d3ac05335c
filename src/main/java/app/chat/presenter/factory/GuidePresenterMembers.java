/*
 * Static setters writing GuidePresenter's error handler, Application, ImageLoader and AppManager
 * fields; GuidePresenterFactory.get() calls them just after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GuidePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterMembers {
    /**
     * The presenter is in another package, so each target field must be public; a renamed field
     * breaks these direct writes.
     */
    public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(GuidePresenter instance, Application application) {
        instance.mApplication= application;
    }

    public static void injectImageLoader(GuidePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader= imageLoader;
    }

    public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
