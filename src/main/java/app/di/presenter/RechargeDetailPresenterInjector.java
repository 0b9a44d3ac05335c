/*
 * Writes four collaborators into a RechargeDetailPresenter's public fields, one per static method.
 * Each method overwrites the field it sets, and none checks for null.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RechargeDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值记录
 */
public final class RechargeDetailPresenterInjector {
    public static void injectImageLoader(RechargeDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        // Takes an AppManager and stores it in appManager. RechargeDetailPresenterFactory.get()
        // calls this last.
        instance.appManager = appManager;
    }

    public static void injectApplication(RechargeDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(RechargeDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectRepositoryManager(RechargeDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
