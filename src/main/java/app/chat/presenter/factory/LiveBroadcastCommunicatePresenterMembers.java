package app.chat.presenter.factory;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters that assign the presenter's m-prefixed fields directly. Those fields must be public
 * because the presenter is in another package. Each call overwrites the field, null included.
 */
public final class LiveBroadcastCommunicatePresenterMembers {
    public static void injectErrorHandler(LiveBroadcastCommunicatePresenter instance, RxErrorHandler handler) {
        instance.mErrorHandler = handler;
    }

    public static void injectApplication(LiveBroadcastCommunicatePresenter instance, Application application) {
        instance.mApplication= application;
    }

    public static void injectImageLoader(LiveBroadcastCommunicatePresenter instance, b_2 imageLoader) {
        instance.mImageLoader= imageLoader;
    }

    public static void injectAppManager(LiveBroadcastCommunicatePresenter instance, f appManager) {
        instance.mAppManager = appManager;
    }
}
