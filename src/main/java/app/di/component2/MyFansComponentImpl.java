/*
 * Connects a MyFansActivity to both a presenter and a MyFansAdapter through a Dagger component fed
 * by an AppComponent and a MyFansModule. ComponentBuilder collects and null-checks the two inputs,
 * and build() passes them to the constructor. The constructor calls initialize() to link the
 * providers. AppComponent accessors produce the model, and the module turns it into the FansModel.
 * The module alone supplies the StatusView and the adapter. The presenter factory takes those plus
 * the app services and the adapter provider. inject() stores the presenter and then the adapter
 * into the activity. DoubleCheck keeps one instance of each wrapped binding per component.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MyFansAdapterFactory;
import app.di.factory.MyFansModule;
import app.di.factory.StatusViewFactory;
import app.mvp.contract.FansModel;
import app.mvp.contract.StatusView;
import app.di.model2.MyFansModelFactory;
import app.di.presenter.MyFansPresenterFactory;
import app.injection.activity.MyFansActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.MyFansModel;
import com.jalverex.chat.mvp.presenter.MyFansPresenter;
import com.jalverex.chat.mvp.ui.activity.MyFansActivity;
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter and adapter for {@link MyFansActivity} and injects them.
 */
public final class MyFansComponentImpl implements MyFansComponent {
    /**
     * Fetches the repository manager from the AppComponent on each get(). It is the model
     * factory's first input.
     */
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;

    /**
     * Uncached Gson accessor, used here only by the model factory.
     */
    public javax.inject.Provider<Gson> gsonProvider;

    /**
     * Shared by the model factory and the presenter factory.
     */
    public javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached provider of the single MyFansModel. The FansModel factory takes it together with the
     * module.
     */
    public javax.inject.Provider<MyFansModel> myFansModel;

    /**
     * Despite its name, this holds a FansModel, and it is the presenter factory's first argument.
     */
    public javax.inject.Provider<FansModel> repositoryProvider;

    /**
     * Despite its name, this holds the StatusView, which depends only on the module.
     */
    public javax.inject.Provider<StatusView> apiProvider;

    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> managerProvider;

    public javax.inject.Provider<com.jess.arms.integration.AppManager> configProvider;

    /**
     * Cached adapter provider. It is handed to the presenter factory and also read directly in
     * injectActivity.
     */
    public javax.inject.Provider<MyFansAdapter> adapterProvider;

    /**
     * Cached presenter provider. Its first get() delegates to the presenter factory, and later
     * calls on this component return the same presenter.
     */
    public javax.inject.Provider<MyFansPresenter> presenterProvider;

    /**
     * Both arguments reach here only through ComponentBuilder.build(), after each has been passed
     * to dagger.internal.Preconditions.a.
     */
    public MyFansComponentImpl(MyFansModule myFansModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        // Only wires providers. The first get() on any of them happens in injectActivity.
        initialize(myFansModuleParam, appComponentParam);
    }

    /**
     * Set both inputs on the returned builder, then call build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(MyFansActivity activity) {
        // Forwards to injectActivity and ignores its return value, because this method returns
        // void.
        injectActivity(activity);
    }

    /**
     * Fields are read at the moment they are passed to a factory. Placing an assignment before the
     * one that sets its input would give that factory null instead of a provider.
     */
    public final void initialize(MyFansModule myFansModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // The three AppComponent accessors come first because the model factory consumes all of
        // them.
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Wrapping in DoubleCheck means every consumer of this provider shares one MyFansModel.
        this.myFansModel =
                dagger.internal.DoubleCheck.provider(
                        MyFansModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        // Despite its name, this holds the FansModel from app.di.factory.MyFansModelFactory, which takes the module
        // and myFansModel. It must come after the model.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(app.di.factory.MyFansModelFactory.create(myFansModuleParam, myFansModel));
        // Needs only the module, so it just has to come before the presenter line.
        this.apiProvider = dagger.internal.DoubleCheck.provider(StatusViewFactory.create(myFansModuleParam));
        // Left uncached, so each get() calls the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Must be assigned before the presenter line, which passes this field to the presenter
        // factory. Because the adapter is cached, every get() on this provider returns one adapter
        // for this component.
        this.adapterProvider = dagger.internal.DoubleCheck.provider(MyFansAdapterFactory.create(myFansModuleParam));
        // Assigned last since it reads seven earlier fields. The argument order follows the
        // factory's parameters, ending with the adapter provider.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MyFansPresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider,
                                adapterProvider));
    }

    public final MyFansActivity injectActivity(MyFansActivity instance) {
        // The first call here builds the cached chain. Later injections from this component
        // receive the same presenter.
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        // Comes from the same cached adapter provider given to the presenter factory, so any
        // adapter obtained through that provider is this same instance.
        MyFansActivityInjector.injectAdapter(instance, this.adapterProvider.get());
        // Returns the caller's activity, which now holds both the presenter and the adapter.
        return instance;
    }

    /**
     * Exposes AppComponent.application() as a Provider. The nested classes after it follow this
     * pattern for the other accessors.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Asks the AppComponent each time, and keeps nothing between calls.
            Application application = appComponent.application();
            // Before returning, the value is passed to dagger.internal.Preconditions.c with a message that null is not
            // allowed from this method.
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Exposes AppComponent.appManager(), which is used as the presenter factory's sixth argument.
     */
    public static class ConfigProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            // A null result throws NullPointerException with this message instead of being passed
            // on to the presenter.
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Exposes AppComponent.rxErrorHandler() for the presenter factory.
     */
    public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Exposes AppComponent.gson(). It goes to the model factory alongside SessionProvider and
     * ApplicationProvider.
     */
    public static class GsonProvider implements javax.inject.Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Exposes AppComponent.imageLoader(). It is stored in the field named managerProvider.
     */
    public static class ManagerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Exposes AppComponent.repositoryManager() for the model factory's first parameter.
     */
    public static class SessionProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public SessionProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Holds both inputs until build(). Either may be set first, but both are required.
     */
    public static final class ComponentBuilder {
        public MyFansModule myFansModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        public ComponentBuilder() {
        }

        /**
         * Each field is passed with its class to dagger.internal.Preconditions.a before construction, and the component
         * does not re-check them.
         */
        public MyFansComponent build() {
            // Throws IllegalStateException naming the class if the field is still null. For
            // example, skipping myFansModule(...) makes the build fail here.
            dagger.internal.Preconditions.checkBuilderRequirement(myFansModule, MyFansModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each build() creates a new component, and therefore a new cached model, adapter and
            // presenter.
            return new MyFansComponentImpl(myFansModule, appComponent);
        }

        public ComponentBuilder myFansModule(MyFansModule myFansModule) {
            // The argument passes through dagger.internal.Preconditions.b before it is stored.
            dagger.internal.Preconditions.checkNotNull(myFansModule);
            // Returning the builder lets the setters be chained straight into build().
            this.myFansModule = myFansModule;
            return this;
        }

        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument fails here with NullPointerException, so a value set through this
            // setter cannot be null at build().
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
