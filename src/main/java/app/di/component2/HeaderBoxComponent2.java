/*
 * Supplies a HeaderBoxFragment with its presenter. initialize is called once from the constructor.
 * It wraps AppComponent accessors as providers and threads them through the model factory, then
 * through two HeaderBoxModule-based factories, into a cached presenter binding. inject resolves
 * that binding and passes the result to BaseFragmentInjector. Construction normally goes through
 * the Builder, which insists on both a module and an AppComponent.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.HeaderBoxModel;
import com.jalverex.chat.mvp.presenter.HeaderBoxPresenter;
import com.jalverex.chat.mvp.ui.fragment.HeaderBoxFragment;
import com.google.gson.Gson;

import app.di.factory.HeaderBoxFactory;
import app.di.factory.HeaderBoxModule;
import app.di.factory.HeaderBoxViewFactory;
import app.mvp.contract.HeadFrameService;
import app.mvp.contract.HeadFrameView;
import app.di.model2.HeaderBoxModelFactory;
import app.di.presenter.HeaderBoxPresenterFactory;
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
 * Builds the object graph for one HeaderBoxFragment from a HeaderBoxModule and an AppComponent. Only the
 * presenter is injected. DoubleCheck bindings last as long as this component instance.
 */
public final class HeaderBoxComponent2 implements HeaderBoxComponent {
    /**
     * All provider fields stay null until initialize, called from the constructor, assigns them.
     */
    public Provider<IRepositoryManager> serviceProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<HeaderBoxModel> modelProvider;
    public Provider<HeadFrameService> repositoryProvider;
    public Provider<HeadFrameView> dataProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> appDataProvider;
    public Provider<HeaderBoxPresenter> presenterProvider;

    /**
     * No validation happens here; a null AppComponent would surface only as a NullPointerException
     * inside a nested provider's get().
     */
    public HeaderBoxComponent2(HeaderBoxModule headerBoxModule, AppComponent appComponent) {

        initialize(headerBoxModule, appComponent);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HeaderBoxFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each line reads fields set by earlier lines, because create() receives the provider
     * references as they are at call time. Putting modelProvider after repositoryProvider, for
     * example, would pass null into HeaderBoxFactory. No model, view or presenter is built here:
     * the DoubleCheck wrappers defer their factories until first use.
     */
    public final void initialize(final HeaderBoxModule headerBoxModule, final AppComponent appComponent) {
        this.serviceProvider = new ServiceProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Cached, so the model handed on through modelProvider is a single object per component.
        this.modelProvider = DoubleCheck.provider(HeaderBoxModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(HeaderBoxFactory.create(headerBoxModule, modelProvider));
        // Built from the module alone, with no AppComponent input.
        this.dataProvider = DoubleCheck.provider(HeaderBoxViewFactory.create(headerBoxModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.appDataProvider = new AppDataProvider(appComponent);
        // The presenter factory takes two factory-backed providers and four AppComponent wrappers;
        // the presenter itself appears only on the first presenterProvider.get().
        this.presenterProvider = DoubleCheck.provider(HeaderBoxPresenterFactory.create(repositoryProvider, dataProvider,
                errorHandlerProvider, applicationProvider, configProvider, appDataProvider));
    }

    /**
     * Only the first call builds the presenter; any later fragment injected by this component
     * receives the identical instance.
     */
    public final HeaderBoxFragment injectFragment(HeaderBoxFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two inputs in public fields, which direct assignment can fill without the setters'
     * null checks; build() checks them again.
     */
    public static final class Builder {
        public HeaderBoxModule headerBoxModule;

        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Throws IllegalStateException naming HeaderBoxModule or AppComponent when that field is
         * still null, so no half-configured component is created.
         */
        public HeaderBoxComponent build() {
            Preconditions.checkBuilderRequirement(headerBoxModule, HeaderBoxModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HeaderBoxComponent2(headerBoxModule, appComponent);
        }

        /**
         * Fails fast with NullPointerException on null; a repeated call overwrites the earlier
         * module, and the builder is returned for chaining.
         */
        public Builder headerBoxModule(HeaderBoxModule headerBoxModule) {
            this.headerBoxModule = Preconditions.checkNotNull(headerBoxModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls appComponent.appManager() anew and throws NullPointerException if it returns null.
     * The other nested providers behave the same way with their own accessor.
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

    /**
     * One instance of this wrapper is shared by the model and presenter factories, and each of
     * their get() calls reaches appComponent.application() again.
     */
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
     * Here Gson goes only to the model factory; the presenter factory does not receive it.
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
