/*
 * Wires, for one Main2Activity, a chain of providers that turns the AppComponent's repository
 * manager, Gson and Application into a Main2Model, wraps it via Main2Module into a BeanModel,
 * takes a ProgressView from the module, and joins these with the error handler, image loader,
 * AppManager and a list adapter into a Main2Presenter. Builder collects the module and the
 * AppComponent, the constructor runs initialize once, and inject then sets the presenter, the
 * adapter and a StaggeredGridLayoutManager on the activity. Objects built from the module sit
 * behind DoubleCheck.provider, so each is created at most once per component and then reused.
 */
package app.di.component2;

import android.app.Application;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalverex.chat.di.module.Main2Module;
import com.jalverex.chat.mvp.model.Main2Model;
import com.jalverex.chat.mvp.model.entry.Bean;
import com.jalverex.chat.mvp.presenter.Main2Presenter;
import com.jalverex.chat.mvp.ui.activity.Main2Activity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.injection.activity.Main2ActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.BeanModel;
import app.mvp.contract.ProgressView;
import app.di.factory.Main2ServiceFactory;
import app.di.factory.StaggeredGridLayoutManagerFactory;
import app.di.presenter.Main2PresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is public and non-final, yet it is set only in initialize; replacing one
 * later does not reach factories that already hold the old provider object.
 */
public  final class Main2Component  implements MainComponent{
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<Main2Model> modelProvider;
    public javax.inject.Provider<BeanModel> viewProvider;
    public javax.inject.Provider<ProgressView> contractProvider;
    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> serviceProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> cacheProvider;
    /**
     * The presenter factory and injectActivity share this one cached provider, so any get() from
     * either returns the same adapter for the life of this component.
     */
    public javax.inject.Provider<BaseSuperAdapter<Bean, BaseViewHolder>> adapterProvider;
    public javax.inject.Provider<Main2Presenter> presenterProvider;
    public javax.inject.Provider<StaggeredGridLayoutManager> layoutManagerProvider;


    /**
     * Builder.build is the path that rejects a missing module or AppComponent; calling this
     * constructor directly skips those checks.
     */
    public  Main2Component(Main2Module module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to injectActivity and drops its return value; the presenter, adapter and layout
     * manager are cached per component, so a second activity injected by the same component
     * receives the same three objects.
     */
    @Override
    public void inject(Main2Activity activity) {
        injectActivity(activity);
    }

    /**
     * Assignment order matters because each create call keeps the provider objects passed to it:
     * managerProvider, gsonProvider and applicationProvider must exist before the model factory,
     * and all seven presenter inputs before Main2PresenterFactory. Nothing is built here; objects
     * appear only on the first get().
     */
    public final void initialize(final Main2Module module, final com.jess.arms.di.component.AppComponent appComponent){
    
        // These three read straight from appComponent and are not wrapped by dagger.internal.DoubleCheck.b, so every
        // get() goes back to appComponent.
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        // The model is made on the first get() and reused after that, even though its three inputs
        // are not cached.
        modelProvider = dagger.internal.DoubleCheck.provider(app.di.model2.Main2ModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        // Same simple name as the factory above but from app.di.factory; it takes the module and
        // the cached model provider and yields the BeanModel.
        viewProvider = dagger.internal.DoubleCheck.provider(app.di.factory.Main2ModelFactory.create(module, modelProvider));
        //view接口
        contractProvider = dagger.internal.DoubleCheck.provider(Main2ServiceFactory.create(module));
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        adapterProvider = dagger.internal.DoubleCheck.provider(app.di.factory.BaseSuperAdapterFactory.create(module));
        // Seven providers go in, so the first get() here may set off creation of the cached model,
        // BeanModel, ProgressView and adapter.
        presenterProvider = dagger.internal.DoubleCheck.provider(Main2PresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider, adapterProvider));
        // Depends only on the module and is read only by injectActivity, so it can come last.
        layoutManagerProvider = dagger.internal.DoubleCheck.provider(StaggeredGridLayoutManagerFactory.create(module));
    }
    /**
     * Sets the presenter first through the shared activity injector, then the adapter and the
     * layout manager through the Main2Activity injector; the first call creates each cached object
     * and later calls reuse them. Returns the same instance it was given.
     */
    public final Main2Activity injectActivity(Main2Activity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        Main2ActivityInjector.injectAdapter(instance, adapterProvider.get());
        Main2ActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        return instance;
    }
    /**
     * Holds the two inputs until build; each setter throws NullPointerException on null at once
     * and returns this for chaining, and calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        public Main2Module module;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }
        public Builder module(Main2Module module) {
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
         * module and appComponent start null. Each is passed with its class to dagger.internal.Preconditions.a before
         * construction. Every call builds a new component with its own providers.
         */
        public MainComponent build() {
             // checkBuilderRequirement throws IllegalStateException naming the class when its
             // setter was never called.
             dagger.internal.Preconditions.checkBuilderRequirement(module, Main2Module.class);
             dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new Main2Component(module, appComponent);
        }
    }
    /**
     * Forwards appComponent.repositoryManager() and passes the result to dagger.internal.Preconditions.c with the no-null message. The
     * provider keeps no state between calls beyond the component.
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
     * Read only by the model factory in this component; a null from appComponent.gson() throws
     * NullPointerException here instead of reaching the model.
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
     * Passed to both the model factory and the presenter factory; it does not cache, so every
     * get() from either of them calls appComponent.application() again.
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
     * Feeds only the presenter factory; injectActivity sets no error handler on the activity.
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
