/*
 * Wires the dependencies of a VerifyIdentidyFragment and injects a VerifyIdentidyPresenter into
 * it. The nested Builder gathers a VerifyIdentityModule and an AppComponent, and build() creates
 * the component. The component's constructor calls initialize to chain the providers: AppComponent
 * objects feed the VerifyIdentidyModel, the module derives the AccountSecurityModel from it, and
 * the presenter takes six providers. The memoized bindings are built on first use and cached per
 * component, while the AppComponent adapters look up their value on every call.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.ProvideVerifyIdentityFactory;
import app.di.factory.ProvideVerifyIdentityViewFactory;
import app.di.factory.VerifyIdentityModule;
import app.mvp.contract.AccountSecurityModel;
import app.mvp.contract.LoadingView2;
import app.di.model2.VerifyIdentidyModelFactory;
import app.di.presenter.VerifyIdentidyPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.VerifyIdentidyModel;
import com.jalverex.chat.mvp.presenter.VerifyIdentidyPresenter;
import com.jalverex.chat.mvp.ui.fragment.VerifyIdentidyFragment;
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
 * Implements VerifyIdentityComponent. Fields stay Providers until injectFragment calls get().
 */
public final class VerifyIdentidyComponent implements VerifyIdentityComponent {
    public Provider<IRepositoryManager> managerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * The memoized VerifyIdentidyModel, the first link of the chain leading to the presenter.
     */
    public Provider<VerifyIdentidyModel> modelProvider;
    /**
     * Holds the AccountSecurityModel built from the module and modelProvider.
     */
    public Provider<AccountSecurityModel> repositoryProvider;
    /**
     * Holds a LoadingView2 created from the module alone.
     */
    public Provider<LoadingView2> apiProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> navigatorProvider;
    /**
     * One cached presenter per component, handed to every fragment this component injects.
     */
    public Provider<VerifyIdentidyPresenter> presenterProvider;

    /**
     * Sets up the providers eagerly but builds no model or presenter. Builder.build() is where the
     * two arguments are null-checked.
     */
    public VerifyIdentidyComponent(VerifyIdentityModule verifyIdentityModuleParam, AppComponent appComponentParam) {
        initialize(verifyIdentityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
    public final void initialize(final VerifyIdentityModule verifyIdentityModuleParam, final AppComponent appComponentParam) {

        // Assigned before the model factory call, which receives these fields' current values;
        // assigning them later would pass null.
        this.managerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(
                VerifyIdentidyModelFactory.create(this.managerProvider, this.gsonProvider, this.applicationProvider));
        // Must follow modelProvider for the same ordering reason.
        this.repositoryProvider =
            DoubleCheck.provider(
                ProvideVerifyIdentityFactory.create(verifyIdentityModuleParam, modelProvider));
        this.apiProvider =
            DoubleCheck.provider(ProvideVerifyIdentityViewFactory.create(verifyIdentityModuleParam));
        // Unmemoized: each get() goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.navigatorProvider = new NavigatorProvider(appComponentParam);
        // Positional arguments must match the presenter factory's create signature:
        // AccountSecurityModel, LoadingView2, RxErrorHandler, Application, ImageLoader,
        // AppManager.
        this.presenterProvider =
            DoubleCheck.provider(
                VerifyIdentidyPresenterFactory.create(
                    this.repositoryProvider,
                    this.apiProvider,
                    this.errorHandlerProvider,
                    this.applicationProvider,
                    this.configProvider,
                    this.navigatorProvider));
    }

    @Override
    public void inject(VerifyIdentidyFragment verifyIdentidyFragment) {
        // Hands off to injectFragment and discards the return value.
        injectFragment(verifyIdentidyFragment);
    }

    /**
     * Sets only the presenter, through the fragment base injector. The first get() creates the
     * whole memoized chain. A second fragment injected by the same component receives the
     * identical presenter.
     */
    public final VerifyIdentidyFragment injectFragment(VerifyIdentidyFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both inputs are required. The setters throw a NullPointerException on null, and build()
     * throws an IllegalStateException for an input never set.
     */
    public static final class Builder {
        public VerifyIdentityModule verifyIdentityModule;
        public AppComponent appComponent;

        public Builder() {
        }


        /**
         * Checks verifyIdentityModule before appComponent, so with both unset the error names
         * VerifyIdentityModule.
         */
        public VerifyIdentityComponent build() {
            checkBuilderRequirement(this.verifyIdentityModule, VerifyIdentityModule.class);
            checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new VerifyIdentidyComponent(verifyIdentityModule, appComponent);
        }

        /**
         * Replaces any module set earlier. Returns this so the calls can chain.
         */
        public Builder setModule(VerifyIdentityModule module) {
            this.verifyIdentityModule = checkNotNull(module);
            return this;
        }

        /**
         * The null check runs here, so a null AppComponent fails at the call rather than in
         * build().
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards AppComponent.repositoryManager() and throws a NullPointerException with the shown
     * message if it yields null.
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
     * Same pattern for Application, read by both the model and presenter factories.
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
     * Same pattern for ImageLoader, reached through configProvider.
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
     * Same pattern for AppManager, reached through navigatorProvider.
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
