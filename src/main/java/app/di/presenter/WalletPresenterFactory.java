/*
 * Makes WalletPresenter objects for Dagger. Each get() builds a new presenter from an
 * AccountBankModel and a BankCardView, then reads the remaining four providers and hands their
 * values to WalletPresenterInjector, which writes each into a field. The factory itself only holds
 * the six providers given at construction.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AccountBankModel;
import app.mvp.contract.BankCardView;
import com.jalverex.chat.mvp.presenter.WalletPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
    public final Provider<AccountBankModel> modelProvider;
    public final Provider<BankCardView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public WalletPresenterFactory(Provider<AccountBankModel> modelProvider,
        Provider<BankCardView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Mirrors the constructor and performs no checks, so a null provider surfaces as a
     * NullPointerException only inside get().
     */
    public static WalletPresenterFactory create(
        Provider<AccountBankModel> modelProvider,
        Provider<BankCardView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new WalletPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public WalletPresenter get() {
        // Constructor injection comes before field injection. The four fields set below are
        // therefore not yet written by this factory when the presenter's constructor runs.
        WalletPresenter instance = new WalletPresenter(modelProvider.get(), viewProvider.get());
        WalletPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WalletPresenterInjector.injectApplication(instance, applicationProvider.get());
        WalletPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WalletPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
