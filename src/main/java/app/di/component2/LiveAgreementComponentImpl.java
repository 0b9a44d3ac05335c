/*
 * Connects a LiveAgreementActivity to its presenter through a Dagger component that takes shared
 * services from an AppComponent and page bindings from a LiveAgreementModule. ComponentBuilder
 * gathers and null-checks both inputs, and build() hands them to the constructor. The constructor
 * runs initialize() to link providers in dependency order. AppComponent accessors feed the model
 * factory, and the module turns the model into the BankModel and BankView2 bindings. Those
 * bindings and the remaining services feed the presenter factory. inject() pulls one presenter
 * from that chain and places it in the activity. The providers wrapped in DoubleCheck build their
 * object once per component instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.LiveAgreementModule;
import app.di.factory.LiveAgreementViewFactory;
import app.mvp.contract.BankModel;
import app.mvp.contract.BankView2;
import app.di.model2.LiveAgreementModelFactory;
import app.di.presenter.LiveAgreementPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.LiveAgreementModel;
import com.jalverex.chat.mvp.presenter.LiveAgreementPresenter;
import com.jalverex.chat.mvp.ui.activity.LiveAgreementActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link LiveAgreementActivity} and injects it.
 */
public final class LiveAgreementComponentImpl implements LiveAgreementComponent {
    /**
     * Asks the AppComponent for the repository manager on each get(). It is the model factory's
     * first input.
     */
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;

    /**
     * Uncached Gson accessor. In this class it is consumed only by the model factory.
     */
    public javax.inject.Provider<Gson> gsonProvider;

    /**
     * Feeds two places: the model factory and the presenter factory's fourth parameter.
     */
    public javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached provider for the single LiveAgreementModel. The module pairs it with the BankModel
     * factory two assignments below.
     */
    public javax.inject.Provider<LiveAgreementModel> liveAgreementModel;

    /**
     * Despite its name, this holds a BankModel, and it is the presenter factory's first argument.
     */
    public javax.inject.Provider<BankModel> repositoryProvider;

    /**
     * Despite its name, this holds the BankView2 built from the module alone.
     */
    public javax.inject.Provider<BankView2> apiProvider;

    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> managerProvider;

    public javax.inject.Provider<com.jess.arms.integration.AppManager> configProvider;

    /**
     * Cached presenter provider. The first get() delegates to the presenter factory, and later
     * calls on this component return the stored presenter.
     */
    public javax.inject.Provider<LiveAgreementPresenter> presenterProvider;

    /**
     * Both arguments come from ComponentBuilder.build(), which first passes each one to dagger.internal.Preconditions.a.
     */
    public LiveAgreementComponentImpl(
            LiveAgreementModule liveAgreementModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        // Only links providers. No get() is called until injectActivity runs.
        initialize(liveAgreementModuleParam, appComponentParam);
    }

    /**
     * Callers set both inputs on the returned builder before calling build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(LiveAgreementActivity liveAgreement) {
        // Forwards to injectActivity and discards the returned activity, since this method returns
        // void.
        injectActivity(liveAgreement);
    }

    /**
     * Each field is read when it is passed to a factory. Moving a line above the assignment of its
     * input would pass that factory null instead of a provider.
     */
    public final void initialize(LiveAgreementModule liveAgreementModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // The three AppComponent accessors are set first because the model factory needs all of
        // them.
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // This is the imported app.di.model2 factory. The one used next has the same simple name
        // in another package, which is why it is written out in full.
        this.liveAgreementModel =
                dagger.internal.DoubleCheck.provider(
                        LiveAgreementModelFactory.create(
                                sessionProvider, gsonProvider, applicationProvider));
        // Despite the field name, this holds the BankModel that app.di.factory.LiveAgreementModelFactory builds from
        // the module and liveAgreementModel. It has to follow the model line.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        app.di.factory.LiveAgreementModelFactory.create(liveAgreementModuleParam, liveAgreementModel));
        // Depends only on the module, so it only has to come before the presenter line.
        this.apiProvider = dagger.internal.DoubleCheck.provider(LiveAgreementViewFactory.create(liveAgreementModuleParam));
        // Not wrapped in DoubleCheck, so each get() calls the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Set last because it reads six earlier fields. The argument order follows the factory's
        // parameters: BankModel, view, error handler, application, image loader, app manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        LiveAgreementPresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider));
    }

    public final LiveAgreementActivity injectActivity(LiveAgreementActivity instance) {
        // Activities go through ActivityPresenterInjector rather than the fragment injector.
        // Repeat injections from one component reuse the same cached presenter.
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        // Returns the caller's activity, which now holds the presenter.
        return instance;
    }

    /**
     * Wraps AppComponent.application() as a Provider. The nested classes after it repeat this
     * shape for the other accessors.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The AppComponent is consulted on every call, and no value is cached.
            Application application = appComponent.application();
            // The value goes to dagger.internal.Preconditions.c, together with a message that null is not permitted here,
            // before being returned.
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Wraps AppComponent.appManager(). It is consumed only as the presenter factory's last
     * argument.
     */
    public static class ConfigProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            // A null result raises NullPointerException with this message, so a null is never
            // passed on to the presenter.
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Wraps AppComponent.rxErrorHandler() for the presenter factory.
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
     * Wraps AppComponent.gson(). It goes to the model factory together with SessionProvider and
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
     * Wraps AppComponent.imageLoader(). The field that stores it is named managerProvider.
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
     * Wraps AppComponent.repositoryManager() for the model factory's first parameter.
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
     * Holds the two inputs until build(). They may be set in either order, but both are required.
     */
    public static final class ComponentBuilder {
        public LiveAgreementModule liveAgreementModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        public ComponentBuilder() {
        }

        /**
         * Both fields are passed with their classes to dagger.internal.Preconditions.a ahead of construction. Neither is
         * checked again inside the component.
         */
        public LiveAgreementComponent build() {
            // Throws IllegalStateException naming the class if a field is still null. For example,
            // omitting liveAgreementModule(...) stops the build here.
            dagger.internal.Preconditions.checkBuilderRequirement(liveAgreementModule, LiveAgreementModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Every build() yields a separate component, with its own cached model, BankModel,
            // view and presenter.
            return new LiveAgreementComponentImpl(liveAgreementModule, appComponent);
        }

        public ComponentBuilder liveAgreementModule(LiveAgreementModule liveAgreementModule) {
            // The argument is handed to dagger.internal.Preconditions.b before being stored.
            dagger.internal.Preconditions.checkNotNull(liveAgreementModule);
            this.liveAgreementModule = liveAgreementModule;
            // Returning the builder lets the setters chain into build().
            return this;
        }

        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Rejects null with NullPointerException, so a value set through this setter cannot
            // trip the requirement check in build().
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
