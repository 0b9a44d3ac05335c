/*
 * Fills five public fields of a constructed PersonalDataPresenter: mErrorHandler, mApplication,
 * imageLoader, appManager and gson. Every static method is one assignment with no null check, so
 * it stores whatever it receives and overwrites the previous value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PersonalDataPresenter;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class PersonalDataPresenterInjector {

    public static void setErrorHandler(final PersonalDataPresenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final PersonalDataPresenter presenter, final Application application) {
        presenter.mApplication = application;
    }

    public static void setImageLoader(final PersonalDataPresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    /**
     * The app manager value is stored in the presenter's appManager field.
     */
    public static void setAppManager(final PersonalDataPresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

    /**
     * Adds the Gson dependency to the presenter's gson field; like the other setters, it needs a
     * non-null presenter or it throws NullPointerException.
     */
    public static void setGson(final PersonalDataPresenter presenter, final Gson gson) {
        presenter.gson = gson;
    }

}
