/*
 * Injects a SpreeDetailFragment with a presenter and a SpreeDetailAdapter. The constructor's
 * single initialize call wraps AppComponent accessors as providers and passes three of them to the
 * model factory. It combines the model with SpreeDetailModule in one factory and builds a view
 * binding and the adapter binding from the module alone. The presenter factory then joins these
 * results with four AppComponent wrappers. injectFragment resolves the presenter and adapter from
 * their cached bindings and stores them on the fragment, and the Builder refuses to build without
 * both inputs.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SpreeDetailModel;
import com.jalverex.chat.mvp.presenter.SpreeDetailPresenter;
import com.jalverex.chat.mvp.ui.adapter.SpreeDetailAdapter;
import com.jalverex.chat.mvp.ui.fragment.SpreeDetailFragment;
import com.google.gson.Gson;

import app.di.factory.SpreeDetailAdapterFactory;
import app.di.factory.SpreeDetailFactory;
import app.di.factory.SpreeDetailModule;
import app.di.factory.SpreeDetailRepoFactory;
import app.mvp.contract.CollectModel;
import app.mvp.contract.SettingsView;
import app.di.model2.SpreeDetailModelFactory;
import app.di.presenter.SpreeDetailPresenterFactory;
import app.mvp.ui.fragment.inject.SpreeDetailFragmentInjector;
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
 * Builds the object graph for one SpreeDetailFragment from a SpreeDetailModule and an AppComponent.
 * DoubleCheck-wrapped bindings live as long as this component instance. The nested providers query
 * appComponent on every get().
 */
public final class SpreeDetailComponent2 implements SpreeDetailComponent {
    /**
     * Null until initialize assigns them from the constructor.
     */
    public Provider<IRepositoryManager> serviceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<SpreeDetailModel> modelProvider;
    public Provider<CollectModel> repositoryProvider;
    public Provider<SettingsView> dataProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> appDataProvider;
    public Provider<SpreeDetailPresenter> presenterProvider;
    /**
     * Cached per component, so all fragments injected by one instance share a single adapter.
     */
    public Provider<SpreeDetailAdapter> adapterProvider;

    /**
     * Inputs are not checked here; a null AppComponent is only noticed, as a NullPointerException,
     * when a nested provider's get() calls it.
     */
    public SpreeDetailComponent2(SpreeDetailModule componentModule, AppComponent appComponent) {

        initialize(componentModule, appComponent);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SpreeDetailFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each create() takes the field values present at call time, so earlier lines must run first:
     * wrappers, then modelProvider, then repositoryProvider, then the presenter. Reordering would
     * pass null into a factory. No objects are made yet because DoubleCheck waits for the first
     * get().
     */
    public final void initialize(final SpreeDetailModule componentModule, final AppComponent appComponent) {
        this.serviceProvider = new ServiceProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped so that the one model instance is what every get() on modelProvider returns,
        // including any call from SpreeDetailFactory.
        this.modelProvider = DoubleCheck.provider(SpreeDetailModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(SpreeDetailFactory.create(componentModule, modelProvider));
        // Depends on the module only, not on AppComponent or the model.
        this.dataProvider = DoubleCheck.provider(SpreeDetailRepoFactory.create(componentModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.appDataProvider = new AppDataProvider(appComponent);
        // The presenter is not created here; its factory runs at the first
        // presenterProvider.get(), in injectFragment.
        this.presenterProvider = DoubleCheck.provider(SpreeDetailPresenterFactory.create(repositoryProvider, dataProvider,
                errorHandlerProvider, applicationProvider, configProvider, appDataProvider));
        // Built from the module alone and not from the presenter chain; placing it last changes
        // nothing about the inputs other factories receive.
        this.adapterProvider = DoubleCheck.provider(SpreeDetailAdapterFactory.create(componentModule));
    }

    /**
     * The first call builds and caches the presenter, then the adapter; later calls hand back
     * those same two objects.
     */
    public final SpreeDetailFragment injectFragment(SpreeDetailFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        SpreeDetailFragmentInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * The inputs sit in public fields that can be set without the setters' null checks; build()
     * still verifies both.
     */
    public static final class Builder {
        public SpreeDetailModule componentModule;

        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Throws IllegalStateException naming SpreeDetailModule or AppComponent for whichever is
         * still null; nothing is constructed in that case.
         */
        public SpreeDetailComponent build() {
            Preconditions.checkBuilderRequirement(componentModule, SpreeDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SpreeDetailComponent2(componentModule, appComponent);
        }

        /**
         * Rejects null immediately with NullPointerException; calling it again replaces the
         * module, and it returns this for chaining.
         */
        public Builder componentModule(SpreeDetailModule componentModule) {
            this.componentModule = Preconditions.checkNotNull(componentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * This provider is unscoped: every get() calls appComponent.appManager() again and throws
     * NullPointerException with the given message if it returns null. The nested providers below
     * behave the same way with their own accessors.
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
     * Only the model factory consumes Gson in this component.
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

    /**
     * Hands the repository manager to the model factory; whether that object is reused is decided
     * by AppComponent, not here.
     */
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
