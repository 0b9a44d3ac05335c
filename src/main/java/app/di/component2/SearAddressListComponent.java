/*
 * Wires, for one SearAddressListActivity, providers that build a SearAddressListModel from the
 * AppComponent's repository manager, Gson and Application, wrap it via the module into a
 * HistoryModel, take a LiveRoomView from the module, and join these into a
 * SearAddressListPresenter. The constructor stores the AppComponent and runs initialize once;
 * inject then sets the presenter, an RxErrorHandler read straight from the stored AppComponent,
 * and a LocationAddress list adapter. Objects built from the module are cached through
 * DoubleCheck.provider, one per component, while the nested providers forward to the AppComponent
 * on every call and turn a null result into NullPointerException.
 */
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
import app.di.factory.SearAddressListViewFactory;
import app.di.model2.SearAddressListModelFactory;
import app.di.presenter.SearAddressListPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the other outputs, the error handler set on the activity comes from a field, not from a
 * provider built in initialize.
 */
public  final class SearAddressListComponent  implements SearAddressListComponentContract{
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<SearAddressListModel> modelProvider;
    public javax.inject.Provider<HistoryModel> viewProvider;
    public javax.inject.Provider<LiveRoomView> contractProvider;
    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> serviceProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> cacheProvider;
    public javax.inject.Provider<SearAddressListPresenter> presenterProvider;
    /**
     * Built from the module alone and read only by injectActivity; it is not passed to the
     * presenter factory.
     */
    public javax.inject.Provider<BaseSuperAdapter<LocationAddress, BaseViewHolder>> adapterProvider;
    /**
     * Kept so injectActivity can call rxErrorHandler() itself; the nested providers hold their own
     * reference to the same object.
     */
    public final com.jess.arms.di.component.AppComponent appComponent;


    /**
     * Builder.build rejects null inputs before reaching here; a direct call with null is stored as
     * given.
     */
    public  SearAddressListComponent(SearAddressListModule module, com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter and adapter are cached, so activities injected by the same component share
     * them, while the error handler is asked of appComponent anew on each inject.
     */
    @Override
    public void inject(SearAddressListActivity activity) {
        injectActivity(activity);
    }

    /**
     * Order follows dependencies because each create keeps the references it is given: the three
     * forwarders before the model factory, the model before SearAddressListFactory, the six
     * presenter inputs before the presenter factory. adapterProvider depends on nothing else here
     * and is set last.
     */
    public final void initialize(final SearAddressListModule module, final com.jess.arms.di.component.AppComponent appComponent){
    
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        // The model is built once, on the first get(), and reused afterwards.
        modelProvider = dagger.internal.DoubleCheck.provider(SearAddressListModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        // SearAddressListFactory combines the module with the cached model provider to yield the
        // HistoryModel.
        viewProvider = dagger.internal.DoubleCheck.provider(SearAddressListFactory.create(module, modelProvider));
        //view接口
        contractProvider = dagger.internal.DoubleCheck.provider(SearAddressListViewFactory.create(module));
        // These three forwarders are not cached and are handed only to the presenter factory.
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        // The first get() here, in injectActivity, is what starts building the model chain.
        presenterProvider = dagger.internal.DoubleCheck.provider(SearAddressListPresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
        // Cached like the other module objects, so every activity injected by this component gets
        // one shared adapter.
        adapterProvider = dagger.internal.DoubleCheck.provider(SearAddressAdapterFactory.create(module));
    }
    /**
     * Sets the presenter first, then the error handler, then the adapter; if rxErrorHandler()
     * returns null, NullPointerException is thrown after the presenter is already set, leaving the
     * activity partly injected. Returns the instance it was given.
     */
    public final SearAddressListActivity injectActivity(SearAddressListActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        // Reads appComponent.rxErrorHandler() directly on every inject instead of going through
        // errorHandlerProvider, so the activity and the presenter each fetch their own handler
        // from appComponent.
        RxErrorHandler errorHandler = appComponent.rxErrorHandler();
        dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
        SearAddressListActivityInjector.injectErrorHandler(instance, errorHandler);
        // Builds the adapter on the first injection and returns the same one after that.
        SearAddressListActivityInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
    /**
     * Setters throw NullPointerException on null at once and return this; a second call to the
     * same setter replaces the value.
     */
    public static final class Builder {
        public SearAddressListModule module;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }
        public Builder module(SearAddressListModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
        /**
         * Both fields start null and each goes to dagger.internal.Preconditions.a with its class before construction.
         * Every call creates a new component.
         */
        public SearAddressListComponentContract build() {
             // Throws IllegalStateException naming the class when its setter was never called.
             dagger.internal.Preconditions.checkBuilderRequirement(module, SearAddressListModule.class);
             dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new SearAddressListComponent(module, appComponent);
        }
    }
    /**
     * Each nested provider forwards one appComponent method and passes the result to dagger.internal.Preconditions.c with
     * the no-null message. Apart from the component, nothing is kept between calls.
     */
    public static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager repositoryManager = component.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Read only by the model factory; a null Gson stops here with NullPointerException.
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
     * Given to both the model factory and the presenter factory; each get() from either calls
     * appComponent.application() again.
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
     * Only the presenter factory reads this provider; injectActivity asks appComponent for its
     * handler on its own.
     */
    public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent component;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler errorHandler = component.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }
    /**
     * Returns appComponent.imageLoader() and is handed only to the presenter factory.
     */
    public static class ServiceProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent component;

        public ServiceProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = component.imageLoader();
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }
    /**
     * Returns appComponent.appManager() and is handed only to the presenter factory; a null result
     * throws NullPointerException on that get().
     */
    public static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public CacheProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = component.appManager();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

}
