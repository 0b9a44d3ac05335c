/*
 * Builds the presenter for ShopCertificationActivity from an app-wide AppComponent and a
 * ShopCertificationModule and sets it on the activity. Builder gathers the two inputs, the
 * constructor passes them to initialize, and initialize links providers in dependency order.
 * Repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager come from the
 * AppComponent through nested Provider classes that look up on every get(). The
 * ShopCertificationModel, the module's SpareModel2 and CouponView bindings and the presenter are
 * DoubleCheck-cached, so one component creates each at most once.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ShopCertificationModel;
import com.jalverex.chat.mvp.presenter.ShopCertificationPresenter;
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity;
import com.google.gson.Gson;

import app.di.factory.CouponViewFactory;
import app.di.factory.ShopCertificationModule;
import app.mvp.contract.CouponView;
import app.mvp.contract.SpareModel2;
import app.di.model2.ShopCertificationModelFactory;
import app.di.presenter.ShopCertificationPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCertificationComponent implements ShopCertificationComponent2 {
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<ShopCertificationModel> shopCertificationModel;
    /**
     * spareModelProvider is the model binding and couponViewProvider the view binding that
     * initialize hands to the presenter factory.
     */
    public javax.inject.Provider<SpareModel2> spareModelProvider;
    public javax.inject.Provider<CouponView> couponViewProvider;
    public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceProvider;
    public javax.inject.Provider<ShopCertificationPresenter> presenterProvider;
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

    /**
     * Runs initialize immediately and checks neither argument; Builder does the null checks.
     */
    public ShopCertificationComponent(ShopCertificationModule certificationModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(certificationModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * create receives provider fields as they stand at that moment, so the three
     * AppComponent-backed providers come before the model factory and the SpareModel2 and
     * CouponView providers before the presenter factory; moving lines would pass null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(ShopCertificationModule certificationModule, com.jess.arms.di.component.AppComponent appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Uses the imported app.di.model2 ShopCertificationModelFactory; DoubleCheck keeps the
        // model built on the first get() for the life of this component.
        this.shopCertificationModel =
                dagger.internal.DoubleCheck.provider(ShopCertificationModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // The fully qualified app.di.factory.ShopCertificationModelFactory is a separate class
        // that takes the module plus the model provider and yields SpareModel2.
        this.spareModelProvider =
                dagger.internal.DoubleCheck.provider(app.di.factory.ShopCertificationModelFactory.create(certificationModule, shopCertificationModel));
        // CouponView comes from the module alone.
        this.couponViewProvider =
                dagger.internal.DoubleCheck.provider(CouponViewFactory.create(certificationModule));
        // Uncached: this handler, like the ImageLoader and AppManager below, is looked up in
        // appComponent on every get().
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Filled by SessionProvider, so it reads component.imageLoader() like the session field of the other
        // screens.
        this.imageLoaderProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        // Argument order: model, view, error handler, Application, image loader, AppManager.
        // Cached, so repeated inject calls on this component give the same presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(ShopCertificationPresenterFactory.create(spareModelProvider, couponViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appServiceProvider));
    }

    /**
     * The first call creates the cached presenter; the activity is returned for chaining.
     */
    public final ShopCertificationActivity injectActivity(ShopCertificationActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(ShopCertificationActivity activity) {
        injectActivity(activity);
    }

    /**
     * Setters may come in any order and more than once, with the last value kept; build alone
     * checks completeness.
     */
    public static final class Builder {
        public ShopCertificationModule certificationModule;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }

        /**
         * The module and the app component must both be set through the setters before build. Each
         * is passed with its class to dagger.internal.Preconditions.a first.
         */
        public ShopCertificationComponent2 build() {
            // A missing field throws IllegalStateException naming its class; the module is checked
            // before the app component.
            dagger.internal.Preconditions.checkBuilderRequirement(certificationModule, ShopCertificationModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Every build makes a new component with its own DoubleCheck caches, separate from
            // earlier builds.
            return new ShopCertificationComponent(certificationModule, appComponent);
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Null throws NullPointerException here, not at build.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(ShopCertificationModule shopCertificationModule) {
            dagger.internal.Preconditions.checkNotNull(shopCertificationModule);
            this.certificationModule = shopCertificationModule;
            return this;
        }
    }

    /**
     * Adapts appComponent.appManager(); the null check raises NullPointerException with the
     * message shown at get() time.
     */
    public static class ServiceProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public ServiceProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager service = component.appManager();
            dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
        }
    }

    /**
     * Caches nothing itself; every get() repeats the lookup and its null check.
     */
    public static class SessionProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent component;

        public SessionProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader session = component.imageLoader();
            dagger.internal.Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
            return session;
        }
    }

    /**
     * The error handler reaches the presenter as its third argument.
     */
    public static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent component;

        public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = component.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Read by both the model factory and the presenter factory.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final com.jess.arms.di.component.AppComponent component;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application application = component.application();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Consumed only by the model factory.
     */
    public static class GsonProvider implements javax.inject.Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent component;

        public GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson gson = component.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * The first provider initialize assigns, since the model factory needs it.
     */
    public static class DataProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public DataProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager data = component.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable component method");
            return data;
        }
    }
}
