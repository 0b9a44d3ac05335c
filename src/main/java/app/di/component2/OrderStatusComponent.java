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
import app.di.factory.ProvideOrderStatusModelFactory;
import app.mvp.contract.OrderModel2;
import app.mvp.contract.OrderView2;
import app.mvp.model2.OrderStatusModelFactory;
import app.di.presenter.OrderStatusPresenterFactory;
import app.mvp.ui.fragment.inject.OrderStatusFragmentInjector;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the order status screen. It builds each provider once in initialize and hands a presenter
 * and an adapter to an OrderStatusFragment. Everything not taken from the module comes from the
 * app component passed in.
 */
public final class OrderStatusComponent implements OrderStatusComponent2 {
    /**
     * These fields hold null until initialize runs from the constructor. They are public and not
     * final, so assigning one later replaces that piece of the wiring for every later injection.
     */
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<OrderStatusModel> orderStatusModel;
    public r.a.a_2<OrderModel2> serviceProvider;
    public r.a.a_2<OrderView2> moduleProvider;
    public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> sessionProvider;
    public r.a.a_2<m.m.a.d.f> appServiceProvider;
    public r.a.a_2<OrderStatusPresenter> presenterProvider;
    public r.a.a_2<BaseSuperAdapter<Order, BaseViewHolder>> adapterProvider;
    public r.a.a_2<m.m.a.d.j_2> dataProvider;

    public OrderStatusComponent(OrderStatusModule orderStatusModule, m.m.a.b.a.a_2 appComponent) {
        initialize(orderStatusModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(OrderStatusModule orderStatusModule, m.m.a.b.a.a_2 appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.orderStatusModel =
                n.b.a_2.b(OrderStatusModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // Takes the model built on the step above, so it cannot move ahead of it.
        this.serviceProvider =
                n.b.a_2.b(ProvideOrderStatusModelFactory.create(orderStatusModule, orderStatusModel));
        this.moduleProvider =
                n.b.a_2.b(ProvideOrderEntityFactory.create(orderStatusModule));
        // These are used as they are, with no wrapping call, so each get on them goes back to the
        // app component.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.sessionProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        this.presenterProvider =
                n.b.a_2.b(OrderStatusPresenterFactory.create(serviceProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, sessionProvider, appServiceProvider));
        // Needs only the module, so its place in the sequence does not depend on the other fields.
        this.adapterProvider =
                n.b.a_2.b(OrderAdapterFactory.create(orderStatusModule));
    }

    /**
     * The presenter is set before the adapter. The same fragment is returned so the call can be
     * chained.
     */
    public final OrderStatusFragment injectFragment(OrderStatusFragment fragment) {
        BaseFragmentInjector.injectPresenter(fragment, presenterProvider.get());
        OrderStatusFragmentInjector.injectAdapter(fragment, adapterProvider.get());
        return fragment;
    }

    @Override
    public void inject(OrderStatusFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        public OrderStatusModule orderStatusModule;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }

        /**
         * Both the module and the app component must have been given before build. Each is passed
         * with its class to n.b.d.a before the component is constructed.
         */
        public OrderStatusComponent2 build() {
            n.b.d.a(orderStatusModule, OrderStatusModule.class);
            n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new OrderStatusComponent(orderStatusModule, appComponent);
        }

        public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(OrderStatusModule orderStatusModule) {
            n.b.d.b(orderStatusModule);
            this.orderStatusModule = orderStatusModule;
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
