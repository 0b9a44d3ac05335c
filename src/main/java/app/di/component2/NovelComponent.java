/*
 * Wires, for one NovelActivity, providers that turn the AppComponent's repository manager, Gson
 * and Application into a NovelModel, wrap it via NovelModule into a NovelModel2, take a
 * NovelListView from the module, and join these with the error handler, image loader and
 * AppManager into a NovelPresenter. Builder supplies the module and AppComponent, the constructor
 * runs initialize once, and inject then sets only the presenter on the activity. Module-based
 * objects are cached through DoubleCheck.provider, so each exists once per component, while the
 * nested providers ask the AppComponent again on every call and turn a null result into
 * NullPointerException.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelModel;
import com.jalverex.chat.mvp.presenter.NovelPresenter;
import com.jalverex.chat.mvp.ui.activity.NovelActivity;
import com.google.gson.Gson;

import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.NovelListView;
import app.mvp.contract.NovelModel2;
import app.di.factory.NovelModule;
import app.di.presenter.NovelPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter is the only object handed to the activity; every other provider here exists to
 * build it.
 */
public  final class NovelComponent  implements NovelComponentContract{
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<NovelModel> modelProvider;
    public javax.inject.Provider<NovelModel2> viewProvider;
    public javax.inject.Provider<NovelListView> contractProvider;
    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> serviceProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> cacheProvider;
    public javax.inject.Provider<NovelPresenter> presenterProvider;


    /**
     * The null checks live in Builder; a direct call with a null argument is not rejected here.
     */
    public  NovelComponent(NovelModule module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * presenterProvider caches, so a second NovelActivity injected by the same component shares
     * the first one's presenter; building a new component gives a new presenter.
     */
    @Override
    public void inject(NovelActivity activity) {
        injectActivity(activity);
    }

    /**
     * Assignments follow dependency order because each create call keeps the provider references
     * it receives: the three forwarders come before the model factory, the model before
     * NovelFactory, and all six presenter inputs before NovelPresenterFactory.
     */
    public final void initialize(final NovelModule module, final com.jess.arms.di.component.AppComponent appComponent){
    
        // Not wrapped by dagger.internal.DoubleCheck.b, so each get() reaches appComponent again.
        managerProvider =  new AppManagerProvider(appComponent);
        gsonProvider =  new GsonProvider(appComponent);
        applicationProvider =  new ApplicationProvider(appComponent);
        // The NovelModel is built on the first get() and reused afterwards, even though its inputs
        // are not cached.
        modelProvider = dagger.internal.DoubleCheck.provider(app.di.model2.NovelModelFactory.create(managerProvider, gsonProvider, applicationProvider));
        // NovelFactory receives the module together with the cached model provider, so any model
        // it reads is that single NovelModel.
        viewProvider = dagger.internal.DoubleCheck.provider(app.di.factory.NovelFactory.create(module, modelProvider));
        //view接口
        contractProvider = dagger.internal.DoubleCheck.provider(app.di.factory.NovelListViewFactory.create(module));
        // The next three also forward to appComponent without caching, and only the presenter
        // factory is given them.
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        serviceProvider =  new ServiceProvider(appComponent);
        cacheProvider =  new CacheProvider(appComponent);
        // No object in the chain is made until injectActivity first calls get() here.
        presenterProvider = dagger.internal.DoubleCheck.provider(NovelPresenterFactory.create(viewProvider, contractProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
    }
    /**
     * Sets the presenter through the shared activity injector and returns the same instance; no
     * adapter, layout manager or error handler is set.
     */
    public final NovelActivity injectActivity(NovelActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
    /**
     * Setters throw NullPointerException on null right away and return this; calling one twice
     * keeps the last value.
     */
    public static final class Builder {
        public NovelModule module;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }
        public Builder module(NovelModule module) {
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
         * Both Builder fields start null and are passed with their class to dagger.internal.Preconditions.a first. Each
         * call yields a separate component.
         */
        public NovelComponentContract build() {
             // Throws IllegalStateException naming the missing class if module or appComponent was
             // never set.
             dagger.internal.Preconditions.checkBuilderRequirement(module, NovelModule.class);
             dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new NovelComponent(module, appComponent);
        }
    }
    /**
     * Each nested provider forwards one appComponent method and hands the result to dagger.internal.Preconditions.c with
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
     * Read only by the model factory; a null Gson fails here with NullPointerException instead of
     * inside the model.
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
     * Shared by the model factory and the presenter factory; it holds no instance, so each of
     * their get() calls reaches appComponent.application().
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
     * Given only to the presenter factory; the activity gets no error handler from this component.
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
     * Returns appComponent.imageLoader() and is given only to the presenter factory.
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
     * Holds only the component reference, so two calls return different AppManager objects if
     * appComponent.appManager() does.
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
