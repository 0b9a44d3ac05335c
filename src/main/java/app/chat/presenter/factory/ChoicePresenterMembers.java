/*
 * Static setters that write ChoicePresenter's error handler, Application, ImageLoader, AppManager
 * and gson fields; ChoicePresenterFactory.get() calls all five right after construction.
 */
package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChoicePresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoicePresenterMembers {
    /**
     * The presenter is in another package, so every field assigned here must be public; a rename
     * breaks these writes.
     */
    public static void injectErrorHandler(ChoicePresenter instance, RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(ChoicePresenter instance, Application application) {
        instance.mApplication= application;
    }

    public static void injectImageLoader(ChoicePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader= imageLoader;
    }

    public static void injectAppManager(ChoicePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
    /**
     * The only setter here without a counterpart in the sibling presenters' helper classes; it is
     * called last by the factory.
     */
    public static void injectGson(ChoicePresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
