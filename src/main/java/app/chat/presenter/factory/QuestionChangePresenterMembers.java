package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.QuestionChangePresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign QuestionChangePresenter's fields directly, so those fields must be
 * public across packages. Each call overwrites the previous value, null included.
 */
public final class QuestionChangePresenterMembers {
    public static void injectErrorHandler(QuestionChangePresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }

    public static void injectApplication(QuestionChangePresenter instance, Application application) {
        instance.application= application;
    }

    public static void injectImageLoader(QuestionChangePresenter instance, b_2 imageLoader) {
        instance.imageLoader= imageLoader;
    }

    public static void injectAppManager(QuestionChangePresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
