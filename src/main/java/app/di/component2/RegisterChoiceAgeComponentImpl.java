/*
 * Connects a RegisterChoiceAgeFragment to its presenter through a Dagger component that takes
 * shared services from an AppComponent and page bindings from a RegisterChoiceAgeModule.
 * ComponentBuilder gathers and null-checks both inputs, and build() passes them to the
 * constructor. The constructor runs initialize() to link providers in dependency order.
 * AppComponent accessors produce the model, and the module derives the EmptyAuxModel and SpareView
 * bindings. Those bindings and the remaining app services feed the presenter factory. inject()
 * draws the presenter from that chain and stores it in the fragment. Providers wrapped in
 * DoubleCheck build their object at most once per component.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.RegisterChoiceAgeFactory;
import app.di.factory.RegisterChoiceAgeModule;
import app.di.factory.RegisterChoiceAgeViewFactory;
import app.mvp.contract.EmptyAuxModel;
import app.mvp.contract.SpareView;
import app.di.model2.RegisterChoiceAgeModelFactory;
import app.di.presenter.RegisterChoiceAgePresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.RegisterChoiceAgeModel;
import com.jalverex.chat.mvp.presenter.RegisterChoiceAgePresenter;
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceAgeFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link RegisterChoiceAgeFragment} and injects it.
 */
public final class RegisterChoiceAgeComponentImpl implements RegisterChoiceAgeComponent {
    /**
     * Queries the AppComponent for the repository manager on every get(). It is the first input to
     * the model factory.
     */
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;

    /**
     * Uncached Gson accessor, consumed here only by the model factory.
     */
    public javax.inject.Provider<Gson> gsonProvider;

    /**
     * Read by both the model factory and the presenter factory.
     */
    public javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached provider of one RegisterChoiceAgeModel, which the module combines into the
     * EmptyAuxModel.
     */
    public javax.inject.Provider<RegisterChoiceAgeModel> registerChoiceAgeModel;

    /**
     * Despite its name, this holds an EmptyAuxModel, and it is the first argument of the presenter
     * factory.
     */
    public javax.inject.Provider<EmptyAuxModel> repositoryProvider;

    /**
     * Despite its name, this holds the SpareView, which comes from the module alone.
     */
    public javax.inject.Provider<SpareView> apiProvider;

    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> managerProvider;

    public javax.inject.Provider<com.jess.arms.integration.AppManager> configProvider;

    /**
     * Cached presenter provider. The first get() defers to the presenter factory, and every later
     * call on this component returns the stored presenter.
     */
    public javax.inject.Provider<RegisterChoiceAgePresenter> presenterProvider;

    /**
     * Both arguments come from ComponentBuilder.build(), which first passes each one to dagger.internal.Preconditions.a.
     */
    public RegisterChoiceAgeComponentImpl(
            RegisterChoiceAgeModule registerChoiceAgeModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        // Only links providers. No get() is issued until injectFragment runs.
        initialize(registerChoiceAgeModuleParam, appComponentParam);
    }

    /**
     * Callers fill both inputs on the returned builder and then call build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(RegisterChoiceAgeFragment registerChoiceAge) {
        // Delegates to injectFragment and drops the returned fragment, as the interface method is
        // void.
        injectFragment(registerChoiceAge);
    }

    /**
     * Each field is read when it is passed to a factory. Moving an assignment above the one that
     * sets its input would give that factory null instead of a provider.
     */
    public final void initialize(
            RegisterChoiceAgeModule registerChoiceAgeModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // The three AppComponent accessors lead because the model factory takes all three.
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck makes this model a per-component singleton that all its consumers share.
        this.registerChoiceAgeModel =
                dagger.internal.DoubleCheck.provider(
                        RegisterChoiceAgeModelFactory.create(
                                sessionProvider, gsonProvider, applicationProvider));
        // Depends on both the module and the cached model, so it must follow the model assignment.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterChoiceAgeFactory.create(registerChoiceAgeModuleParam, registerChoiceAgeModel));
        // Depends only on the module, so it just has to precede the presenter line.
        this.apiProvider = dagger.internal.DoubleCheck.provider(RegisterChoiceAgeViewFactory.create(registerChoiceAgeModuleParam));
        // Not wrapped in DoubleCheck, so each get() calls the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Set last because it reads six earlier fields. The argument order matches the factory's
        // parameters: EmptyAuxModel, view, error handler, application, image loader, app manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterChoiceAgePresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider));
    }

    public final RegisterChoiceAgeFragment injectFragment(RegisterChoiceAgeFragment instance) {
        // The first get() builds the cached chain. Injecting again through the same component
        // supplies the same presenter.
        BaseFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
        // Returns the caller's fragment, which now holds the presenter.
        return instance;
    }

    /**
     * Presents AppComponent.application() as a Provider. The nested classes below repeat this for
     * the other accessors.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The AppComponent is asked on every call, and nothing is retained.
            Application application = appComponent.application();
            // The value goes to dagger.internal.Preconditions.c, with a message that null is not allowed from this method,
            // before it is returned.
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Presents AppComponent.appManager(), which is used only as the presenter factory's last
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
            // A null from the AppComponent throws NullPointerException with this message, so a
            // null never travels on to the presenter.
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Presents AppComponent.rxErrorHandler() to the presenter factory.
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
     * Presents AppComponent.gson(). It goes to the model factory with SessionProvider and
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
     * Presents AppComponent.imageLoader(). It is held in the field named managerProvider.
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
     * Presents AppComponent.repositoryManager() as the model factory's first input.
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
     * Collects the two required inputs. They can be set in either order before build().
     */
    public static final class ComponentBuilder {
        public RegisterChoiceAgeModule registerChoiceAgeModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        public ComponentBuilder() {
        }

        /**
         * Each field is passed with its expected class to dagger.internal.Preconditions.a before construction. The
         * component performs no further check on them.
         */
        public RegisterChoiceAgeComponent build() {
            // Throws IllegalStateException naming the class if the field was never set. For
            // example, omitting registerChoiceAgeModule(...) fails here.
            dagger.internal.Preconditions.checkBuilderRequirement(registerChoiceAgeModule, RegisterChoiceAgeModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // A fresh component comes from every build() call, each with its own cached model,
            // EmptyAuxModel, view and presenter.
            return new RegisterChoiceAgeComponentImpl(registerChoiceAgeModule, appComponent);
        }

        public ComponentBuilder registerChoiceAgeModule(
                RegisterChoiceAgeModule registerChoiceAgeModule) {
            // The argument is passed to dagger.internal.Preconditions.b before it is stored.
            dagger.internal.Preconditions.checkNotNull(registerChoiceAgeModule);
            // Returning the builder lets the setters chain directly into build().
            this.registerChoiceAgeModule = registerChoiceAgeModule;
            return this;
        }

        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Rejects null with NullPointerException, so a value set through this setter passes
            // the requirement check in build().
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
