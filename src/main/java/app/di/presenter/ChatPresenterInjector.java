package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChatPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for fields of an already constructed presenter; a null instance throws
 * NullPointerException.
 */
public final class ChatPresenterInjector {
    /**
     * Plain field assignment; calling again replaces the earlier value.
     */
    public static void injectImageLoader(ChatPresenter instance, m.m.a.d.f imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectApplication(ChatPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(ChatPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectRepositoryManager(ChatPresenter instance, m.m.a.c.e.b_2 repositoryManager) {
        instance.imageLoader = repositoryManager;
    }
}
