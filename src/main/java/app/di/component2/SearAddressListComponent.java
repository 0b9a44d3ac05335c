package app.di.component2;

import android.app.Application;

import com.jalverex.chat.di.module.SearAddressListModule;
import com.jalverex.chat.mvp.model.SearAddressListModel;
import com.jalverex.chat.mvp.model.entry.LocationAddress;
import com.jalverex.chat.mvp.presenter.SearAddressListPresenter;
import com.jalverex.chat.mvp.ui.activity.SearAddressListActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.injection.activity.SearAddressListActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.HistoryModel;
import app.mvp.contract.LiveRoomView;
import app.di.factory.SearAddressAdapterFactory;
import app.di.factory.SearAddressListFactory;
import app.di.factory.SearAddressListFactory2;
import app.di.model2.SearAddressListModelFactory;
import app.di.presenter.SearAddressListPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SearAddressListActivity with a presenter, an error handler and an address adapter. Unlike
 * the other components, it keeps appComponent in a field.
 */
public  final class SearAddressListComponent  implements SearAddressListComponentContract{
    public r.a.a_2<m.m.a.d.j_2> managerProvider;
    public r.a.a_2<Gson> gsonProvider;
    public r.a.a_2<Application> applicationProvider;
    public r.a.a_2<SearAddressListModel> modelProvider;
    public r.a.a_2<HistoryModel> viewProvider;
    public r.a.a_2<LiveRoomView> contractProvider;
    public r.a.a_2<RxErrorHandler> errorHandlerProvider;
    public r.a.a_2<m.m.a.c.e.b_2> serviceProvider;
    public r.a.a_2<m.m.a.d.f> cacheProvider;
    public r.a.a_2<SearAddressListPresenter> presenterProvider;
    public r.a.a_2<BaseSuperAdapter<LocationAddress, BaseViewHolder>> adapterProvider;
    /**
     * Read by injectActivity for the error handler, so it must be set before any inject call.
     */
    public final m.m.a.b.a.a_2 appComponent;


    /**
     * appComponent is stored before initialize, so the field is set even if initialize throws
     * partway through.
     */
    public  SearAddressListComponent(SearAddressListModule module, m.m.a.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearAddressListActivity activity) {
        injectActivity(activity);
    }

    /**
     * Order follows dependencies: model before view, then contract, then the appComponent-backed
     * providers, then the presenter.
     */
    public final void initialize(final SearAddressListModule module, final m.m.a.b.a.a_2 appComponent){
    
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        modelProvider = n.b.a_2.b(SearAddressListModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        viewProvider = n.b.a_2.b(SearAddressListFactory.create(module, modelProvider));
        //view接口
        contractProvider = n.b.a_2.b(SearAddressListFactory2.create(module));
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        presenterProvider = n.b.a_2.b(SearAddressListPresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
        // Assigned after presenterProvider, which is safe only because this presenter factory does
        // not take the adapter. If the presenter ever needs it, this line must move above.
        adapterProvider = n.b.a_2.b(SearAddressAdapterFactory.create(module));
    }
    /**
     * Order is presenter, error handler, then adapter.
     */
    public final SearAddressListActivity injectActivity(SearAddressListActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        // Reads appComponent.f() directly on every inject instead of going through
        // errorHandlerProvider, so the activity and the presenter each fetch their own handler
        // from appComponent.
        RxErrorHandler errorHandler = appComponent.f();
        n.b.d.c(errorHandler, "Cannot return null from a non-@Nullable component method");
        SearAddressListActivityInjector.injectErrorHandler(instance, errorHandler);
        SearAddressListActivityInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
    public static final class Builder {
        public SearAddressListModule module;
        public m.m.a.b.a.a_2 appComponent;

        public Builder() {
        }
        public Builder module(SearAddressListModule module) {
            n.b.d.b(module);
            this.module = module;
            return this;
        }
        public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
            n.b.d.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }
        /**
         * Both fields start null and each goes to n.b.d.a with its class before construction.
         * Every call creates a new component.
         */
        public SearAddressListComponentContract build() {
             n.b.d.a(module, SearAddressListModule.class);
             n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
            return new SearAddressListComponent(module, appComponent);
        }
    }
    /**
     * Each nested provider forwards one appComponent method and passes the result to n.b.d.c with
     * the no-null message. Apart from the component, nothing is kept between calls.
     */
    public static class AppManagerProvider implements r.a.a_2<m.m.a.d.j_2> {
        public final m.m.a.b.a.a_2 component;

        public AppManagerProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.d.j_2 get() {
            m.m.a.d.j_2 repositoryManager = component.i();
            n.b.d.c(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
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

    public static class ErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
        public final m.m.a.b.a.a_2 component;

        public ErrorHandlerProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler errorHandler = component.f();
            n.b.d.c(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }
    public static class ServiceProvider implements r.a.a_2<m.m.a.c.e.b_2> {
        public final m.m.a.b.a.a_2 component;

        public ServiceProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.c.e.b_2 get() {
            m.m.a.c.e.b_2 imageLoader = component.g();
            n.b.d.c(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }
    public static class CacheProvider implements r.a.a_2<m.m.a.d.f> {
        public final m.m.a.b.a.a_2 component;

        public CacheProvider(m.m.a.b.a.a_2 component) {
            this.component = component;
        }

        @Override
        public m.m.a.d.f get() {
            m.m.a.d.f appManager = component.a();
            n.b.d.c(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

}
