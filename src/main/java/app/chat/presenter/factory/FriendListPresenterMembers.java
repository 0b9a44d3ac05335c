package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.FriendListPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field writes into FriendListPresenter, so the target fields have to be public across
 * packages. A repeated call overwrites, and null passes through.
 */
public final class FriendListPresenterMembers {
    public static void injectErrorHandler(FriendListPresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }

    public static void injectApplication(FriendListPresenter instance, Application application) {
        instance.application= application;
    }

    public static void injectImageLoader(FriendListPresenter instance, b_2 imageLoader) {
        instance.cacheManager= imageLoader;
    }

    public static void injectAppManager(FriendListPresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
