package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShopCertificationModel;
import com.jalverex.chat.mvp.presenter.ShopCertificationPresenter;
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity;
import com.google.gson.Gson;

import app.di.factory.ProvideShopCertificationModelFactory;
import app.di.factory.ProvideShopCertificationViewFactory;
import app.di.factory.ShopCertificationModule;
import app.mvp.contract.CouponView;
import app.mvp.contract.SpareModel2;
import app.mvp.model2.ShopCertificationModelFactory;
import app.di.presenter.ShopCertificationPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the shop certification screen. It builds the providers once in initialize and sets a
 * presenter on a ShopCertificationActivity, with shared values taken from the app component.
 */
public final class ShopCertificationComponent implements ShopCertificationComponent2 {
    /**
     * Null until initialize runs from the constructor. The fields are public and not final, so a
     * later assignment changes what inject hands out.
     */
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<ShopCertificationModel> shopCertificationModel;
    public r.a.a_2<SpareModel2> spareModelProvider;
    public r.a.a_2<CouponView> couponViewProvider;
    public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;
    public r.a.a_2<m.m.a.d.f> appServiceProvider;
    public r.a.a_2<ShopCertificationPresenter> presenterProvider;
    public r.a.a_2<m.m.a.d.j_2> dataProvider;

    public ShopCertificationComponent(ShopCertificationModule certificationModule, m.m.a.b.a.a_2 appComponent) {
        initialize(certificationModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(ShopCertificationModule certificationModule, m.m.a.b.a.a_2 appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.shopCertificationModel =
                n.b.a_2.b(ShopCertificationModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // Uses shopCertificationModel from the previous step, so it must stay after it.
        this.spareModelProvider =
                n.b.a_2.b(ProvideShopCertificationModelFactory.create(certificationModule, shopCertificationModel));
        // Built from the module alone.
        this.couponViewProvider =
                n.b.a_2.b(ProvideShopCertificationViewFactory.create(certificationModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Filled by SessionProvider, so it reads component.g() like the session field of the other
        // screens.
        this.imageLoaderProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        this.presenterProvider =
                n.b.a_2.b(ShopCertificationPresenterFactory.create(spareModelProvider, couponViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appServiceProvider));
    }

    /**
     * Only the presenter is injected here. The activity is returned so the call can be chained.
     */
    public final ShopCertificationActivity injectActivity(ShopCertificationActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(ShopCertificationActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        public ShopCertificationModule certificationModule;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }

        /**
         * The module and the app component must both be set through the setters before build. Each
         * is passed with its class to n.b.d.a first.
         */
        public ShopCertificationComponent2 build() {
            n.b.d.a(certificationModule, ShopCertificationModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new ShopCertificationComponent(certificationModule, appComponent);
        }

        public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(ShopCertificationModule shopCertificationModule) {
            n.b.d.b(shopCertificationModule);
            this.certificationModule = shopCertificationModule;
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
