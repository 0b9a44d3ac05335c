/*
 * Wires, for one Test2Fragment, providers that turn the AppComponent's repository manager, Gson
 * and Application into a Test2Model, wrap it via Test2Module into a SearchModel, take a TopicView
 * from the module, and join them with the error handler, image loader and AppManager into a
 * Test2Presenter. Builder supplies the module and AppComponent, the constructor runs initialize
 * once, and inject sets only the presenter on the fragment through BaseFragmentInjector.
 * Module-based objects are cached per component through DoubleCheck.provider, while the nested
 * providers forward to the AppComponent on every call and reject null results.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.Test2Model;
import com.jalverex.chat.mvp.presenter.Test2Presenter;
import com.jalverex.chat.mvp.ui.fragment.Test2Fragment;
import com.google.gson.Gson;

import app.mvp.contract.SearchModel;
import app.mvp.contract.TopicView;
import app.di.factory.Test2Module;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The injection target is a Test2Fragment, so the presenter goes in through BaseFragmentInjector
 * instead of an activity injector.
 */
public  final class Test2Component  implements Test2ComponentContract{
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<Test2Model> modelProvider;
    public javax.inject.Provider<SearchModel> viewProvider;
    public javax.inject.Provider<TopicView> contractProvider;
    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> serviceProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> cacheProvider;
    public javax.inject.Provider<Test2Presenter> presenterProvider;


    /**
     * Null checks live in Builder; a direct call with null is not rejected here.
     */
    public  Test2Component(Test2Module module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter is cached, so fragments injected by the same component share one presenter; a
     * new component gives a new one.
     */
    @Override
    public void inject(Test2Fragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Order follows dependencies because each create keeps the references it receives: the three
     * forwarders come before the model factory, the model before the module-based factory, and all
     * six presenter inputs before the presenter factory.
     */
    public final void initialize(final Test2Module module, final com.jess.arms.di.component.AppComponent appComponent){
    
        // Not wrapped by dagger.internal.DoubleCheck.b, so every get() asks appComponent again.
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        // This factory comes from app.di.model2; the one on the next line with the same simple
        // name comes from app.di.factory and takes the module plus this cached model provider.
        modelProvider = dagger.internal.DoubleCheck.provider(app.di.model2.Test2ModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        viewProvider = dagger.internal.DoubleCheck.provider(app.di.factory.Test2ModelFactory.create(module, modelProvider));
        //view接口
        contractProvider = dagger.internal.DoubleCheck.provider(app.di.factory.Test2ViewFactory.create(module));
        // These three forwarders are not cached and are given only to the presenter factory.
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        // Nothing in the chain is built until injectFragment first calls get() here.
        presenterProvider = dagger.internal.DoubleCheck.provider(app.di.presenter.Test2PresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
    }
    /**
     * Sets the presenter and returns the same instance; no other member of the fragment is set.
     */
    public final Test2Fragment injectFragment(Test2Fragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
    /**
     * Setters throw NullPointerException on null right away and return this; the last value set is
     * the one build uses.
     */
    public static final class Builder {
        public Test2Module module;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }
        public Builder module(Test2Module module) {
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
         * Both fields start null and each goes to dagger.internal.Preconditions.a with its class first. Repeated calls
         * give separate components.
         */
        public Test2ComponentContract build() {
             // Throws IllegalStateException naming the class when its setter was never called.
             dagger.internal.Preconditions.checkBuilderRequirement(module, Test2Module.class);
             dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new Test2Component(module, appComponent);
        }
    }
    /**
     * Each nested provider forwards one appComponent method and passes the result to dagger.internal.Preconditions.c with
     * the no-null message.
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
     * Read only by the model factory; a null Gson fails here with NullPointerException.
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
     * Given to both the model factory and the presenter factory; every get() calls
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
     * Read only by the presenter factory; the fragment gets no error handler from this component.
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
