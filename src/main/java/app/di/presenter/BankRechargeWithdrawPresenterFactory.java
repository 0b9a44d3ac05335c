/*
 * Creates BankRechargeWithdrawPresenter instances for Dagger. Six providers are captured once and
 * read on every get(). The WithdrawModel and WithdrawView go into the presenter's constructor. The
 * RxErrorHandler, Application, ImageLoader and AppManager are then written into its fields through
 * BankRechargeWithdrawPresenterInjector. The factory keeps no instance, so each get() builds a new
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BankRechargeWithdrawPresenter;

import app.mvp.contract.WithdrawModel;
import app.mvp.contract.WithdrawView;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankRechargeWithdrawPresenterFactory implements Factory<BankRechargeWithdrawPresenter> {
  public final Provider<WithdrawModel> modelProvider;

  public final Provider<WithdrawView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only shows up as a
   * NullPointerException when get() first calls it.
   */
  public BankRechargeWithdrawPresenterFactory(Provider<WithdrawModel> modelProvider,
      Provider<WithdrawView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BankRechargeWithdrawPresenter get() {
    // Constructor injection comes first, and the four field writes follow in a fixed order. The
    // presenter's constructor therefore runs before those fields are set and cannot use them. If a
    // provider throws, get() stops before anything is returned.
    BankRechargeWithdrawPresenter instance = new BankRechargeWithdrawPresenter(modelProvider.get(), viewProvider.get());
    BankRechargeWithdrawPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankRechargeWithdrawPresenterInjector.injectApplication(instance, applicationProvider.get());
    BankRechargeWithdrawPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankRechargeWithdrawPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BankRechargeWithdrawPresenterFactory create(
      Provider<WithdrawModel> modelProvider, Provider<WithdrawView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Equivalent to calling the constructor, with the providers in the same order.
    return new BankRechargeWithdrawPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
