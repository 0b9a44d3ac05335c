/*
 * Writes the four shared dependencies straight into a BankRechargeWithdrawPresenter's fields.
 * BankRechargeWithdrawPresenterFactory calls these setters right after constructing the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BankRechargeWithdrawPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *  充值/提现
 */
public final class BankRechargeWithdrawPresenterInjector {
    /**
     * Assigns the field with no null check. The presenter is in another package, so its target
     * fields must stay public for these writes to compile.
     */
    public static void injectErrorHandler(BankRechargeWithdrawPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * The field names are mixed: the error handler goes to mErrorHandler, but this value goes to
     * plain application.
     */
    public static void injectApplication(BankRechargeWithdrawPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BankRechargeWithdrawPresenter instance,
                                         com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BankRechargeWithdrawPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
