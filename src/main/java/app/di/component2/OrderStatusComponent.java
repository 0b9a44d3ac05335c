/*
 * Builds the presenter and list adapter for OrderStatusFragment from an app-wide AppComponent and
 * an OrderStatusModule, then injects both into the fragment. Builder gathers the two inputs, the
 * constructor passes them to initialize, and initialize links providers in dependency order.
 * App-level objects come through nested Provider classes that query the AppComponent on every
 * get(), while the model, the module's OrderModel2 and OrderView2 bindings, the presenter and the
 * adapter are DoubleCheck-cached per component. injectFragment sets the presenter first, then the
 * adapter.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.di.module.OrderStatusModule;
import com.jalverex.chat.mvp.model.OrderStatusModel;
import com.jalverex.chat.mvp.model.entry.Order;
import com.jalverex.chat.mvp.presenter.OrderStatusPresenter;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.jalverex.chat.mvp.ui.fragment.OrderStatusFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.di.factory.OrderAdapterFactory;
import app.di.factory.ProvideOrderEntityFactory;
import app.mvp.contract.OrderModel2;
import app.mvp.contract.OrderView2;
import app.di.model2.OrderStatusModelFactory;
import app.di.presenter.OrderStatusPresenterFactory;
import app.mvp.ui.fragment.inject.OrderStatusFragmentInjector;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderStatusComponent implements OrderStatusComponent2 {
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<OrderStatusModel> orderStatusModel;
    /**
     * serviceProvider carries the OrderModel2 model binding and moduleProvider, on the next line,
     * the OrderView2 view binding; both feed the presenter factory.
     */
    public javax.inject.Provider<OrderModel2> serviceProvider;
    public javax.inject.Provider<OrderView2> moduleProvider;
    public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> sessionProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceProvider;
    public javax.inject.Provider<OrderStatusPresenter> presenterProvider;
    public javax.inject.Provider<BaseSuperAdapter<Order, BaseViewHolder>> adapterProvider;
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

    /**
     * Checks neither argument itself; the null checks happen in Builder.
     */
    public OrderStatusComponent(OrderStatusModule orderStatusModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(orderStatusModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives the provider fields as they are when it runs, so the three
     * AppComponent-backed providers are set before the model factory, and serviceProvider and
     * moduleProvider before the presenter factory; swapping lines would pass null providers.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(OrderStatusModule orderStatusModule, com.jess.arms.di.component.AppComponent appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // app.di.model2.OrderStatusModelFactory, imported above, builds the OrderStatusModel from
        // repository manager, Gson and Application; DoubleCheck keeps the first result for this
        // component.
        this.orderStatusModel =
                dagger.internal.DoubleCheck.provider(OrderStatusModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // This fully qualified app.di.factory.OrderStatusModelFactory is a different class: it
        // takes the module and the model provider and yields the OrderModel2 the presenter
        // receives.
        this.serviceProvider =
                dagger.internal.DoubleCheck.provider(app.di.factory.OrderStatusModelFactory.create(orderStatusModule, orderStatusModel));
        this.moduleProvider =
                dagger.internal.DoubleCheck.provider(ProvideOrderEntityFactory.create(orderStatusModule));
        // This provider and the next two are not cached here; they re-query appComponent on each
        // get(), leaving any sharing to the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.sessionProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        // Presenter arguments run model, view, error handler, Application, image loader,
        // AppManager; cached, so repeated inject calls on one component reuse one presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(OrderStatusPresenterFactory.create(serviceProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, sessionProvider, appServiceProvider));
        // Built from the module alone, independent of the presenter chain; also cached, so
        // fragments injected by one component share one adapter.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(OrderAdapterFactory.create(orderStatusModule));
    }

    public final OrderStatusFragment injectFragment(OrderStatusFragment fragment) {
        // The first get() on each cached provider is where that object is created; the presenter
        // is set before the adapter, so an exception while building the presenter leaves the
        // adapter unset.
        BaseFragmentInjector.injectPresenter(fragment, presenterProvider.get());
        OrderStatusFragmentInjector.injectAdapter(fragment, adapterProvider.get());
        return fragment;
    }

    @Override
    public void inject(OrderStatusFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Setters can run in any order and repeatedly, the last value winning; completeness is only
     * checked in build.
     */
    public static final class Builder {
        public OrderStatusModule orderStatusModule;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }

        /**
         * Both the module and the app component must have been given before build. Each is passed
         * with its class to dagger.internal.Preconditions.a before the component is constructed.
         */
        public OrderStatusComponent2 build() {
            // A missing field makes checkBuilderRequirement throw IllegalStateException naming the
            // class; the module is checked first.
            dagger.internal.Preconditions.checkBuilderRequirement(orderStatusModule, OrderStatusModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Every build yields a new component with fresh caches, hence its own presenter and
            // adapter cache.
            return new OrderStatusComponent(orderStatusModule, appComponent);
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null throws NullPointerException right here instead of at build.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(OrderStatusModule orderStatusModule) {
            dagger.internal.Preconditions.checkNotNull(orderStatusModule);
            this.orderStatusModule = orderStatusModule;
            return this;
        }
    }

    /**
     * Adapts appComponent.appManager() to a Provider; the null check fails at get() with the
     * message shown rather than later in the presenter.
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
     * Supplies the ImageLoader through component.imageLoader(), stored in the field named
     * sessionProvider.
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
     * Used twice in this graph, by the model factory and the presenter factory.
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
     * Assigned first in initialize because the model factory needs it.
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
