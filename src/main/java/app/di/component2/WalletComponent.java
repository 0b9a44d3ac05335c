package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.WalletModel;
import com.jalverex.chat.mvp.presenter.WalletPresenter;
import com.jalverex.chat.mvp.ui.activity.WalletActivity;
import com.google.gson.Gson;

import app.di.factory.ProvideWalletViewFactory;
import app.di.factory.WalletFactory;
import app.di.factory.WalletModule;
import app.mvp.contract.AccountBankModel;
import app.mvp.contract.BankCardView;
import app.di.model2.WalletModelFactory;
import app.di.presenter.WalletPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the wallet screen. It creates the providers once in initialize and sets the presenter on a
 * WalletActivity, drawing shared values from the app component.
 */
public final class WalletComponent implements WalletComponent2 {
    /**
     * Null until initialize runs from the constructor. Because the fields are public and not
     * final, a later assignment replaces what inject uses.
     */
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<WalletModel> walletModel;
    public r.a.a_2<AccountBankModel> accountBankModelProvider;
    public r.a.a_2<BankCardView> bankCardViewProvider;
    public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public r.a.a_2<m.m.a.d.f> appServiceProvider;
    public r.a.a_2<WalletPresenter> presenterProvider;
    public r.a.a_2<m.m.a.d.j_2> dataProvider;

    public WalletComponent(WalletModule walletModule, m.m.a.b.a.a_2 appComponent) {
        initialize(walletModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(WalletModule walletModule, m.m.a.b.a.a_2 appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.walletModel =
                n.b.a_2.b(WalletModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // Depends on walletModel from the line above.
        this.accountBankModelProvider =
                n.b.a_2.b(WalletFactory.create(walletModule, walletModel));
        this.bankCardViewProvider =
                n.b.a_2.b(ProvideWalletViewFactory.create(walletModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Filled by SessionProvider, so it reads component.g().
        this.imageLoaderProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        this.presenterProvider =
                n.b.a_2.b(WalletPresenterFactory.create(accountBankModelProvider, bankCardViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appServiceProvider));
    }

    /**
     * Sets only the presenter and returns the same activity.
     */
    public final WalletActivity injectActivity(WalletActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(WalletActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        public WalletModule walletModule;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }

        /**
         * Both the module and the app component have to be supplied first. Each is given with its
         * class to n.b.d.a before construction.
         */
        public WalletComponent2 build() {
            n.b.d.a(walletModule, WalletModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new WalletComponent(walletModule, appComponent);
        }

        public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(WalletModule walletModule) {
            n.b.d.b(walletModule);
            this.walletModule = walletModule;
            return this;
        }
    }

    public static class ServiceProvider implements r.a.a_2<m.m.a.d.f> {
        public final m.m.a.b.a.a_2 component;

        public ServiceProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.d.f get() {
            m.m.a.d.f service = component.a();
            n.b.d.c(service, "Cannot return null from a non-@Nullable component method");
            return service;
        }
    }

    public static class SessionProvider implements r.a.a_2<m.m.a.c.e.b_2> {
        public final m.m.a.b.a.a_2 component;

        public SessionProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.c.e.b_2 get() {
            m.m.a.c.e.b_2 session = component.g();
            n.b.d.c(session, "Cannot return null from a non-@Nullable component method");
            return session;
        }
    }

    public static class RxErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
        public final m.m.a.b.a.a_2 component;

        public RxErrorHandlerProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = component.f();
            n.b.d.c(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    public static class ApplicationProvider implements r.a.a_2<Application> {
        public final m.m.a.b.a.a_2 component;

        public ApplicationProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application application = component.d();
            n.b.d.c(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    public static class GsonProvider implements r.a.a_2<Gson> {
        public final m.m.a.b.a.a_2 component;

        public GsonProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson gson = component.e();
            n.b.d.c(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    public static class DataProvider implements r.a.a_2<m.m.a.d.j_2> {
        public final m.m.a.b.a.a_2 component;

        public DataProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.d.j_2 get() {
            m.m.a.d.j_2 data = component.i();
            n.b.d.c(data, "Cannot return null from a non-@Nullable component method");
            return data;
        }
    }
}
