package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChoicePresenter;
import com.google.gson.Gson;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into ChoicePresenter's fields, which must therefore be public
 * to this package. A later call overwrites an earlier one.
 */
public final class ChoicePresenterMembers {
    public static void injectErrorHandler(ChoicePresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }

    public static void injectApplication(ChoicePresenter instance, Application application) {
        instance.application= application;
    }

    public static void injectImageLoader(ChoicePresenter instance, b_2 imageLoader) {
        instance.appManager= imageLoader;
    }

    public static void injectAppManager(ChoicePresenter instance, f appManager) {
        instance.commonUtil = appManager;
    }
    /**
     * The Gson instance is stored as passed; a null argument leaves the field null.
     */
    public static void injectGson(ChoicePresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
