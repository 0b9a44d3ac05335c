package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AccountBankModel;
import app.mvp.contract.BankCardView;
import com.jalverex.chat.mvp.presenter.WalletPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Creates a new WalletPresenter on each get() and keeps no reference to it.
 */
public final class WalletPresenterFactory implements b_2<WalletPresenter> {
    public final a_2<AccountBankModel> modelProvider;
    public final a_2<BankCardView> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public final a_2<m.m.a.d.f> appManagerProvider;

    /**
     * Holds the six holders unchanged. Nothing is fetched until get() runs, and each is fetched
     * once per presenter.
     */
    public WalletPresenterFactory(a_2<AccountBankModel> modelProvider,
        a_2<BankCardView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static wrapper over the constructor, with the same argument order.
     */
    public static WalletPresenterFactory create(
        a_2<AccountBankModel> modelProvider,
        a_2<BankCardView> viewProvider,
        a_2<RxErrorHandler> errorHandlerProvider,
        a_2<Application> applicationProvider,
        a_2<m.m.a.c.e.b_2> imageLoaderProvider,
        a_2<m.m.a.d.f> appManagerProvider) {
        return new WalletPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public WalletPresenter get() {
        // Only model and view go through the constructor, so they are set before anything else.
        WalletPresenter instance = new WalletPresenter(modelProvider.get(), viewProvider.get());
        // The other four dependencies are set after construction, so the constructor cannot depend
        // on them.
        WalletPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        WalletPresenterInjector.injectApplication(instance, applicationProvider.get());
        WalletPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        WalletPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
