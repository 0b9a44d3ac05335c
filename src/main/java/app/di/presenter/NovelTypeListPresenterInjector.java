package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelTypeListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by NovelTypeListPresenterFactory.get() right after construction; each method assigns
 * exactly one field and nothing else.
 */
public final class NovelTypeListPresenterInjector {
    public static void injectImageLoader(NovelTypeListPresenter instance, m.m.a.d.f appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(NovelTypeListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * A null instance throws NullPointerException.
     */
    public static void injectErrorHandler(NovelTypeListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectRepositoryManager(NovelTypeListPresenter instance, m.m.a.c.e.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
