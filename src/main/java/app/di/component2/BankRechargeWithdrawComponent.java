package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BankRechargeWithdrawModel;
import com.jalverex.chat.mvp.presenter.BankRechargeWithdrawPresenter;
import com.jalverex.chat.mvp.ui.activity.BankRechargeWithdrawActivity;
import com.google.gson.Gson;

import app.di.factory.BankRechargeWithdrawFactory;
import app.di.factory.BankRechargeWithdrawModule;
import app.di.factory.ProvideBankRechargeWithdrawViewFactory;
import app.mvp.contract.WithdrawModel;
import app.mvp.contract.WithdrawView;
import app.di.model2.BankRechargeWithdrawModelFactory;
import app.di.presenter.BankRechargeWithdrawPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the bank recharge and withdraw screen. It builds the providers once in initialize and sets
 * the presenter on a BankRechargeWithdrawActivity, with shared values from the app component.
 */
public final class BankRechargeWithdrawComponent implements BankRechargeWithdrawActivityComponent {
    /**
     * Null until initialize runs from the constructor. Public and not final, so anything assigned
     * here later changes what inject hands out.
     */
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<BankRechargeWithdrawModel> bankRechargeWithdrawModel;
    public r.a.a_2<WithdrawModel> withdrawModelProvider;
    public r.a.a_2<WithdrawView> withdrawViewProvider;
    public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public r.a.a_2<m.m.a.d.f> appServiceProvider;
    public r.a.a_2<BankRechargeWithdrawPresenter> presenterProvider;
    public r.a.a_2<m.m.a.d.j_2> dataProvider;

    public BankRechargeWithdrawComponent(BankRechargeWithdrawModule bankRechargeWithdrawModule, m.m.a.b.a.a_2 appComponent) {
        initialize(bankRechargeWithdrawModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(BankRechargeWithdrawModule bankRechargeWithdrawModule, m.m.a.b.a.a_2 appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.bankRechargeWithdrawModel =
                n.b.a_2.b(BankRechargeWithdrawModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // Needs bankRechargeWithdrawModel, so it stays after the model step.
        this.withdrawModelProvider =
                n.b.a_2.b(BankRechargeWithdrawFactory.create(bankRechargeWithdrawModule, bankRechargeWithdrawModel));
        this.withdrawViewProvider =
                n.b.a_2.b(ProvideBankRechargeWithdrawViewFactory.create(bankRechargeWithdrawModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Filled by SessionProvider, so it reads component.g().
        this.imageLoaderProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        this.presenterProvider =
                n.b.a_2.b(BankRechargeWithdrawPresenterFactory.create(withdrawModelProvider, withdrawViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appServiceProvider));
    }

    /**
     * Sets only the presenter and hands back the same activity for chaining.
     */
    public final BankRechargeWithdrawActivity injectActivity(BankRechargeWithdrawActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(BankRechargeWithdrawActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        public BankRechargeWithdrawModule bankRechargeWithdrawModule;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }

        /**
         * The setters can be called in any order. build accepts the result only when both the
         * module and the app component have been given.
         */
        public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(BankRechargeWithdrawModule bankRechargeWithdrawModule) {
            n.b.d.b(bankRechargeWithdrawModule);
            this.bankRechargeWithdrawModule = bankRechargeWithdrawModule;
            return this;
        }

        /**
         * Passes the module and the app component, each with its class, to n.b.d.a before
         * constructing.
         */
        public BankRechargeWithdrawActivityComponent build() {
            n.b.d.a(bankRechargeWithdrawModule, BankRechargeWithdrawModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new BankRechargeWithdrawComponent(bankRechargeWithdrawModule, appComponent);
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
