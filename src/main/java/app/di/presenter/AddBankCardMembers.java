/*
 * Static setters that write an error handler, Application, image loader or app manager directly
 * into an AddBankCardPresenter's public fields; AddBankCardPresenterFactory calls all four right
 * after it constructs the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.AddBankCardPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBankCardMembers {

    /**
     * Each setter overwrites its field every time it is called, with no null check, so passing
     * null stores null and a later call replaces an earlier value.
     */
    public static void setErrorHandler(AddBankCardPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(AddBankCardPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(AddBankCardPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(AddBankCardPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
