/*
 * Connects a CommentBarFragment to its presenter through a Dagger component that takes shared
 * services from an AppComponent and page-specific bindings from a CommentBarModule.
 * ComponentBuilder collects and null-checks both inputs, and build() runs the constructor. The
 * constructor calls initialize(), which links a chain of providers. AppComponent accessors feed
 * the model factory, and the module turns that model into the AuxModel and EmptyGiftView bindings.
 * Those bindings, plus the other app services, feed the presenter factory. inject() then takes one
 * presenter from that chain and stores it in the fragment. The model, AuxModel, view and presenter
 * providers are wrapped in DoubleCheck, so each is built once per component instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.CommentBarFactory;
import app.di.factory.CommentBarModule;
import app.di.factory.CommentBarViewFactory;
import app.mvp.contract.AuxModel;
import app.mvp.contract.EmptyGiftView;
import app.di.model2.CommentBarModelFactory;
import app.di.presenter.CommentBarPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.CommentBarModel;
import com.jalverex.chat.mvp.presenter.CommentBarPresenter;
import com.jalverex.chat.mvp.ui.fragment.CommentBarFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for {@link CommentBarFragment} and injects it.
 */
public final class CommentBarComponentImpl implements CommentBarComponent {
    /**
     * Calls the AppComponent for the repository manager on every get(). It is the first of three
     * inputs to the CommentBarModel factory.
     */
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;

    /**
     * Uncached accessor for the shared Gson. In this class it is passed only to the model factory.
     */
    public javax.inject.Provider<Gson> gsonProvider;

    /**
     * Used twice: once as an input to the model factory and once as the fourth argument of the
     * presenter factory.
     */
    public javax.inject.Provider<Application> applicationProvider;

    /**
     * Cached model provider. The one CommentBarModel it yields is combined with the module in
     * CommentBarFactory to produce the AuxModel below.
     */
    public javax.inject.Provider<CommentBarModel> commentBarModel;

    /**
     * Despite its name, this holds an AuxModel, and it is the first argument passed to the
     * presenter factory.
     */
    public javax.inject.Provider<AuxModel> repositoryProvider;

    /**
     * Despite its name, this holds the EmptyGiftView, and it depends on the module alone.
     */
    public javax.inject.Provider<EmptyGiftView> apiProvider;

    public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> managerProvider;

    public javax.inject.Provider<com.jess.arms.integration.AppManager> configProvider;

    /**
     * Cached presenter provider. Its first get() defers to the presenter factory built from the
     * six providers above, and each later get() on the same component returns that stored
     * instance.
     */
    public javax.inject.Provider<CommentBarPresenter> presenterProvider;

    /**
     * Both arguments arrive from ComponentBuilder.build(), which first passes each one to dagger.internal.Preconditions.a.
     */
    public CommentBarComponentImpl(CommentBarModule commentBarModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        // Nothing in this class calls get() on any provider until injectFragment runs, so
        // construction only links providers together.
        initialize(commentBarModuleParam, appComponentParam);
    }

    /**
     * Callers set both inputs on the returned builder and then call build(). A fresh builder
     * starts with both fields null.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(CommentBarFragment commentBar) {
        // Delegates to injectFragment. The fragment it returns is dropped because the interface
        // method returns void.
        injectFragment(commentBar);
    }

    /**
     * Each field is read at the moment it is passed to a factory. Moving an assignment above the
     * line that sets its input would hand that factory null instead of a provider, so the lines
     * must stay in dependency order.
     */
    public final void initialize(CommentBarModule commentBarModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // The three AppComponent accessors come first because the model factory below needs all of
        // them.
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck turns the model into a per-component singleton, so every consumer of this
        // provider shares one CommentBarModel.
        this.commentBarModel =
                dagger.internal.DoubleCheck.provider(
                        CommentBarModelFactory.create(
                                sessionProvider, gsonProvider, applicationProvider));
        // Takes both the module and the cached model, so it has to follow the model assignment.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(CommentBarFactory.create(commentBarModuleParam, commentBarModel));
        // Needs only the module, so its one ordering rule is that it is set before the presenter
        // line.
        this.apiProvider = dagger.internal.DoubleCheck.provider(CommentBarViewFactory.create(commentBarModuleParam));
        // These three accessors are not wrapped in DoubleCheck, so each get() asks the
        // AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.managerProvider = new ManagerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Assigned last because it consumes six earlier fields. The argument order matches the
        // factory's parameters: AuxModel, view, error handler, application, image loader, app
        // manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        CommentBarPresenterFactory.create(
                                repositoryProvider,
                                apiProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                managerProvider,
                                configProvider));
    }

    public final CommentBarFragment injectFragment(CommentBarFragment instance) {
        // The first get() pulls the whole cached chain into existence. A second inject through the
        // same component stores the same presenter instead of building a new one.
        BaseFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
        // Returns the caller's own fragment, which now holds the presenter.
        return instance;
    }

    /**
     * Adapts AppComponent.application() to the Provider interface. The other nested providers
     * below use the same shape for their own accessor.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The AppComponent is queried on each call, and nothing is kept between calls.
            Application application = appComponent.application();
            // Before it is returned, the value is passed to dagger.internal.Preconditions.c with a message stating that
            // null is not allowed from this method.
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Adapts AppComponent.appManager(). Its only consumer here is the presenter factory, as the
     * last argument.
     */
    public static class ConfigProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            // A null from the AppComponent becomes a NullPointerException carrying this message,
            // so a null never reaches the presenter factory.
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Adapts AppComponent.rxErrorHandler() for the presenter factory.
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
     * Adapts AppComponent.gson(). Like SessionProvider and ApplicationProvider, it feeds the model
     * factory.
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
     * Adapts AppComponent.imageLoader(). The field that holds it is named managerProvider.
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
     * Adapts AppComponent.repositoryManager(). The model factory receives it as its first
     * argument.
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
     * Mutable holder for the two component inputs. Both must be set before build(), in either
     * order.
     */
    public static final class ComponentBuilder {
        public CommentBarModule commentBarModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        public ComponentBuilder() {
        }

        /**
         * Each field is passed with its expected class to dagger.internal.Preconditions.a before construction. The
         * component itself does not check them again.
         */
        public CommentBarComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when a field
            // is still null. For example, calling build() without commentBarModule(...) fails
            // here.
            dagger.internal.Preconditions.checkBuilderRequirement(commentBarModule, CommentBarModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each build() call makes a new component, and with it a new cached model, AuxModel,
            // view and presenter.
            return new CommentBarComponentImpl(commentBarModule, appComponent);
        }

        public ComponentBuilder commentBarModule(CommentBarModule commentBarModule) {
            // The argument is passed to dagger.internal.Preconditions.b before it is stored.
            dagger.internal.Preconditions.checkNotNull(commentBarModule);
            this.commentBarModule = commentBarModule;
            // Returning the builder allows chaining, as in
            // builder().commentBarModule(m).appComponent(c).build().
            return this;
        }

        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument fails here with NullPointerException. As a result, a field set
            // through these setters is never null when build() checks it.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
