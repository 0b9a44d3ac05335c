/*
 * Builds the dependency graph for a GiftRecordActivity and injects only its presenter. The nested
 * Builder collects a GiftRecordModule and an AppComponent, and build() passes them to the
 * constructor. The constructor calls initialize to assign the providers in an order where each one
 * exists before it is handed to a later factory. Six nested adapters forward AppComponent objects
 * on every call. The model, AuxModel3, ProfileView2 and presenter bindings are memoized, so each
 * is created at most once per component.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.GiftRecordModule;
import app.di.factory.GiftRecordProvider;
import app.di.factory.WalletFactory2;
import app.mvp.contract.AuxModel3;
import app.mvp.contract.ProfileView2;
import app.di.model2.GiftRecordModelFactory;
import app.di.presenter.GiftRecordPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.GiftRecordModel;
import com.jalverex.chat.mvp.presenter.GiftRecordPresenter;
import com.jalverex.chat.mvp.ui.activity.GiftRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Fields are assigned only in initialize and stay Providers, so object creation waits until
 * injectActivity runs.
 */
public final class GiftRecordComponent implements GiftRecordComponent2 {
    public Provider<IRepositoryManager> managerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * Memoized GiftRecordModel; the AuxModel3 binding is derived from it through the module.
     */
    public Provider<GiftRecordModel> modelProvider;
    public Provider<AuxModel3> repositoryProvider;
    /**
     * Holds a ProfileView2 produced from the module alone by WalletFactory2.
     */
    public Provider<ProfileView2> apiProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> navigatorProvider;
    /**
     * A single GiftRecordPresenter per component instance, shared by every activity passed to
     * inject.
     */
    public Provider<GiftRecordPresenter> presenterProvider;

    /**
     * Providers are wired eagerly here. Arguments are only null-checked when the component is made
     * through Builder.build().
     */
    public GiftRecordComponent(GiftRecordModule giftRecordModuleParam, AppComponent appComponentParam) {
        initialize(giftRecordModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
    public final void initialize(final GiftRecordModule giftRecordModuleParam, final AppComponent appComponentParam) {

        // The three AppComponent-backed providers come first because the model factory call reads
        // these fields. Java passes their current values, so a field assigned later would arrive
        // as null.
        this.managerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(
                GiftRecordModelFactory.create(this.managerProvider, this.gsonProvider, this.applicationProvider));
        // Requires modelProvider to be set already, so this step must follow it.
        this.repositoryProvider =
            DoubleCheck.provider(
                GiftRecordProvider.create(giftRecordModuleParam, modelProvider));
        this.apiProvider =
            DoubleCheck.provider(WalletFactory2.create(giftRecordModuleParam));
        // Unmemoized: every get() calls back into the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.navigatorProvider = new NavigatorProvider(appComponentParam);
        // Arguments are positional and must match the presenter factory's create signature:
        // AuxModel3, ProfileView2, RxErrorHandler, Application, ImageLoader, AppManager.
        this.presenterProvider =
            DoubleCheck.provider(
                GiftRecordPresenterFactory.create(
                    repositoryProvider,
                    apiProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    configProvider,
                    navigatorProvider));
    }

    @Override
    public void inject(GiftRecordActivity activity) {
        // Forwards to injectActivity and ignores the returned instance.
        injectActivity(activity);
    }

    /**
     * Only the presenter is injected. The first get() builds it through the memoized chain, and a
     * second activity injected by the same component gets the same presenter object.
     */
    public final GiftRecordActivity injectActivity(GiftRecordActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs. Null is refused by the setters, and an unset input is refused
     * by build().
     */
    public static final class Builder {
        public GiftRecordModule giftRecordModule;
        public AppComponent appComponent;

        public Builder() {
        }


        /**
         * Checks giftRecordModule before appComponent, so with neither set the
         * IllegalStateException names GiftRecordModule.
         */
        public GiftRecordComponent2 build() {
            checkBuilderRequirement(this.giftRecordModule, GiftRecordModule.class);
            checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new GiftRecordComponent(giftRecordModule, appComponent);
        }

        /**
         * Calling setModule twice keeps the latest module. Returning this lets the calls chain.
         */
        public Builder setModule(GiftRecordModule module) {
            this.giftRecordModule = checkNotNull(module);
            return this;
        }

        /**
         * checkNotNull throws a NullPointerException immediately rather than deferring the failure
         * to build().
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes AppComponent.repositoryManager() as a Provider and throws a NullPointerException
     * with the message shown if the component returns null.
     */
    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager instance = appComponent.repositoryManager();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same null-checked forwarding for Gson.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson instance = appComponent.gson();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for Application, shared by the model and presenter factories.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application instance = appComponent.application();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for RxErrorHandler.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler instance = appComponent.rxErrorHandler();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for ImageLoader, held by configProvider.
     */
    public static class ConfigProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader instance = appComponent.imageLoader();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for AppManager, held by navigatorProvider.
     */
    public static class NavigatorProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public NavigatorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager instance = appComponent.appManager();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }
}
