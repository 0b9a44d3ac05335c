/*
 * Builds the objects AddOrEditAddressActivity needs and hands it a presenter and a Gson instance.
 * Builder requires a module and an AppComponent. The constructor keeps the AppComponent and runs
 * initialize, which wires the providers. Nested adapters read application-wide objects from
 * AppComponent on each get(). The model, UploadService, RetryView and presenter are wrapped in
 * DoubleCheck, so each is created at most once per component instance. inject forwards to
 * injectActivity, which sets the presenter and then Gson; initialize must therefore have run
 * before any injection, which the constructor guarantees.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.AddOrEditAddressModel;
import com.jalverex.chat.mvp.presenter.AddOrEditAddressPresenter;
import com.jalverex.chat.mvp.ui.activity.AddOrEditAddressActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import app.di.factory.AddOrEditAddressModule;
import app.di.factory.AddOrEditAddressProvider;
import app.di.factory.AddOrEditAddressViewProvider;
import app.di.model2.AddOrEditAddressModelFactory;
import app.di.presenter.AddOrEditAddressPresenterFactory;
import app.injection.activity.AddOrEditAddressActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.RetryView;
import app.mvp.contract.UploadService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddOrEditAddressComponent2 implements AddOrEditAddressComponent {
    /**
     * Kept as a field because injectActivity calls gson() on it at each injection; the nested
     * providers hold their own reference to the same object.
     */
    public final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Every provider field below is assigned in initialize, which the constructor runs, so none is
     * null once construction returns.
     */
    public Provider<Application> applicationProvider;

    public Provider<Gson> gsonProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> configManagerProvider;

    public Provider<com.jess.arms.integration.AppManager> appRouterProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Cached per component by DoubleCheck; built by AddOrEditAddressModelFactory, which is handed
     * the repository manager, Gson and Application providers.
     */
    public Provider<AddOrEditAddressModel> addOrEditAddressModelProvider;

    public Provider<UploadService> uploadServiceProvider;

    public Provider<RetryView> retryViewProvider;

    public Provider<AddOrEditAddressPresenter> addOrEditAddressPresenterProvider;

    /**
     * Builder checks both arguments for null before calling this; the constructor itself checks
     * neither.
     */
    public AddOrEditAddressComponent2(AddOrEditAddressModule addOrEditAddressModule, com.jess.arms.di.component.AppComponent appComponent){
        this.appComponent = appComponent;
        initialize(addOrEditAddressModule,appComponent);
    }

    /**
     * Returns a new Builder on each call, so two builders never share settings.
     */
    public static Builder builder(){
        return new Builder();
    }

    /**
     * Because the presenter provider is cached, two activities injected by one component receive
     * the same presenter, while a new component yields a new one.
     */
    @Override
    public void inject(AddOrEditAddressActivity addOrEditAddressActivity) {
        injectActivity(addOrEditAddressActivity);
    }

    /**
     * Wires providers in dependency order: each factory is given providers that must already be
     * assigned, so moving a line above the one that sets a provider it uses would pass null into
     * that factory.
     */
    public final void initialize(final  AddOrEditAddressModule addOrEditAddressModule,final com.jess.arms.di.component.AppComponent appComponent){
        this.dataManagerProvider = new AddOrEditAddressComponent2.DataManagerProvider(appComponent);
        this.gsonProvider = new AddOrEditAddressComponent2.GsonProvider(appComponent);
        this.applicationProvider = new AddOrEditAddressComponent2.ApplicationProvider(appComponent);
        this.addOrEditAddressModelProvider = DoubleCheck.provider(AddOrEditAddressModelFactory.create(dataManagerProvider, gsonProvider,applicationProvider));
        // The UploadService combines the module with the cached model provider and is itself
        // cached, so one instance serves this component.
        this.uploadServiceProvider = DoubleCheck.provider(AddOrEditAddressProvider.create(addOrEditAddressModule,addOrEditAddressModelProvider));

        // RetryView depends on the module alone, so it can be built independently of the model
        // chain.
        this.retryViewProvider = DoubleCheck.provider(AddOrEditAddressViewProvider.create(addOrEditAddressModule));
        // These three adapters are not cached: each get() asks AppComponent again.
        this.errorHandlerProvider = new AddOrEditAddressComponent2.ErrorHandlerProvider(appComponent);
        this.configManagerProvider = new AddOrEditAddressComponent2.ConfigProvider(appComponent);
        this.appRouterProvider = new AddOrEditAddressComponent2.ManagerProvider(appComponent);

        // Built last because it takes six providers, in the order service, view, error handler,
        // Application, image loader, app manager; that order must match the parameters of
        // AddOrEditAddressPresenterFactory.create.
        this.addOrEditAddressPresenterProvider
                = DoubleCheck.provider(AddOrEditAddressPresenterFactory.create(uploadServiceProvider,retryViewProvider,errorHandlerProvider,applicationProvider,configManagerProvider,appRouterProvider));
    }

    /**
     * The first call creates the presenter through its cached provider; later calls reuse it.
     * Returns the activity it was given.
     */
    public final AddOrEditAddressActivity injectActivity(AddOrEditAddressActivity addOrEditAddressActivity){
        ActivityPresenterInjector.injectPresenter(addOrEditAddressActivity, addOrEditAddressPresenterProvider.get());
        // Gson is taken straight from appComponent.gson() on each injection, not through
        // gsonProvider. Both paths use the same call and the same null check.
        AddOrEditAddressActivityInjector.injectGson(addOrEditAddressActivity, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return addOrEditAddressActivity;
    }

    /**
     * Uncached adapter from AppComponent.appManager() to Provider; each get() reads AppComponent
     * anew.
     */
    public static class ManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.AppManager get() {
            // checkNotNull throws NullPointerException with this message when appComponent.appManager()
            // returns null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.imageLoader(), with the same null rule as
     * ManagerProvider.
     */
    public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.rxErrorHandler(), with the same null rule.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.application(), with the same null rule.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.gson(); injectActivity makes the same call without going
     * through it.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached adapter over AppComponent.repositoryManager(), with the same null rule.
     */
    public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null at once with NullPointerException, while build() catches a value that
     * was never set.
     */
    public static final class Builder {
        public AddOrEditAddressModule addOrEditAddressModule;
        public com.jess.arms.di.component.AppComponent appComponent;
        public Builder() {
        }

        public AddOrEditAddressComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class; the
            // module is checked first, so with neither set the error names AddOrEditAddressModule.
            Preconditions.checkBuilderRequirement(addOrEditAddressModule, AddOrEditAddressModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new AddOrEditAddressComponent2(addOrEditAddressModule, appComponent);
        }
        /**
         * Returns this for chaining; a second call replaces the module set earlier.
         */
        public Builder addOrEditAddressModule(AddOrEditAddressModule addOrEditAddressModule) {
            this.addOrEditAddressModule = Preconditions.checkNotNull(addOrEditAddressModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
