/*
 * Assembles the dependencies of a ChangeContactPersonFragment and hands it a presenter. The
 * constructor runs initialize once. AppComponent accessors are wrapped in small providers, and
 * those feed the model factory. The model and the module feed a second factory, and the module
 * alone feeds the view factory. All of these, plus three more AppComponent wrappers, feed the
 * presenter factory. inject pulls the presenter from that chain and stores it on the fragment
 * through BaseFragmentInjector, and the Builder checks that both the module and the AppComponent
 * were supplied before construction.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ChangeContactPersonModel;
import com.jalverex.chat.mvp.presenter.ChangeContactPersonPresenter;
import com.jalverex.chat.mvp.ui.fragment.ChangeContactPersonFragment;
import com.google.gson.Gson;

import app.di.factory.ChangeContactPersonFactory;
import app.di.factory.ChangeContactPersonModule;
import app.di.factory.ChangeContactPersonViewFactory;
import app.mvp.contract.FeedService;
import app.mvp.contract.GiftView;
import app.di.model2.ChangeContactPersonModelFactory;
import app.di.presenter.ChangeContactPersonPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one ChangeContactPersonFragment from a ChangeContactPersonModule and
 * an AppComponent. The only thing it injects is the presenter, and that presenter is memoized per component
 * instance.
 */
public final class ChangeContactPersonComponent implements ChangeContactPersonFragmentComponent{

    /**
     * Every provider field is assigned only inside initialize and is null until then; the
     * AppComponent wrappers are uncached, while the module-backed and factory-backed ones are
     * DoubleCheck-cached.
     */
    public Provider<IRepositoryManager> serviceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<ChangeContactPersonModel> modelProvider;
    public Provider<FeedService> repositoryProvider;
    public Provider<GiftView> dataProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> appDataProvider;
    public Provider<ChangeContactPersonPresenter> presenterProvider;

    /**
     * Arguments are not checked here; a null appComponent is simply stored in the nested providers
     * and fails with a NullPointerException only when one of their get() methods first runs.
     */
    public ChangeContactPersonComponent(ChangeContactPersonModule changeContactPersonModule, AppComponent appComponent) {

        initialize(changeContactPersonModule, appComponent);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChangeContactPersonFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The order of assignment is required because each create() call receives the field values at
     * that moment. The three AppComponent wrappers must be set before the model factory, and
     * modelProvider before the factory on the next line, or a factory would be handed null.
     * Nothing is built yet, since DoubleCheck invokes its delegate only on the first get().
     */
    public final void initialize(final ChangeContactPersonModule changeContactPersonModule, final AppComponent appComponent) {
        this.serviceProvider = new ServiceProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped so that every get() on modelProvider, including any made through the factory
        // below, yields one model instance for the life of this component.
        this.modelProvider = DoubleCheck.provider(ChangeContactPersonModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(ChangeContactPersonFactory.create(changeContactPersonModule, modelProvider));
        this.dataProvider = DoubleCheck.provider(ChangeContactPersonViewFactory.create(changeContactPersonModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.appDataProvider = new AppDataProvider(appComponent);
        // applicationProvider is handed to both the model factory and this one, so both draw from
        // the same uncached AppComponent accessor.
        this.presenterProvider = DoubleCheck.provider(ChangeContactPersonPresenterFactory.create(repositoryProvider, dataProvider,
                errorHandlerProvider, applicationProvider, configProvider, appDataProvider));
    }

    /**
     * The first presenterProvider.get() runs the presenter factory and caches the result;
     * injecting a second fragment through the same component gives it that same presenter object
     * rather than a new one.
     */
    public final ChangeContactPersonFragment injectFragment(ChangeContactPersonFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The two fields are public, so code may set them without the null-checking setters; build()
     * still refuses to proceed if either is null.
     */
    public static final class Builder {
        public ChangeContactPersonModule changeContactPersonModule;

        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Either missing input makes checkBuilderRequirement throw IllegalStateException naming
         * that class, before any component is created; the return type is the interface, not this
         * class.
         */
        public ChangeContactPersonFragmentComponent build() {
            Preconditions.checkBuilderRequirement(changeContactPersonModule, ChangeContactPersonModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ChangeContactPersonComponent(changeContactPersonModule, appComponent);
        }

        /**
         * A null argument throws NullPointerException right away rather than at build(); a second
         * call replaces the earlier module, and returning this allows chaining.
         */
        public Builder changeContactPersonModule(ChangeContactPersonModule changeContactPersonModule) {
            this.changeContactPersonModule = Preconditions.checkNotNull(changeContactPersonModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() delegates to appComponent.appManager() and throws NullPointerException with the given
     * message if it returns null. The other nested providers follow the same rule for their
     * accessor.
     */
    public static class AppDataProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * In this component the Gson wrapper is consumed only by the model factory.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ServiceProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
