/*
 * Injects a presenter into TransactionPasswordActivity by building a provider graph over an
 * AppComponent. The Builder requires a TransactionPasswordModule and an AppComponent, and build()
 * passes them to the constructor, which runs initialize() once. Six adapter classes forward
 * AppComponent accessors uncached, while DoubleCheck keeps one concrete model, one WalletApi from
 * the module, one BannerView and one presenter per component. injectActivity() fetches the
 * presenter, creating it on the first call, and passes it to ActivityPresenterInjector.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TransactionPasswordModel;
import com.jalverex.chat.mvp.presenter.TransactionPasswordPresenter;
import com.jalverex.chat.mvp.ui.activity.TransactionPasswordActivity;
import com.google.gson.Gson;

import app.di.factory.TransactionPasswordFactory;
import app.di.factory.TransactionPasswordModule;
import app.di.factory.TransactionPasswordViewFactory;
import app.mvp.contract.BannerView;
import app.mvp.contract.WalletApi;
import app.di.model2.TransactionPasswordModelFactory;
import app.di.presenter.TransactionPasswordPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPasswordComponent implements TransactionPasswordActivityComponent {
    /**
     * These public fields are read only while initialize() wires the factories. Replacing one
     * afterwards does not reach the factories already holding the old provider.
     */
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<TransactionPasswordModel> transactionPasswordModel;
    /**
     * A WalletApi provider built by TransactionPasswordFactory from the module and the cached
     * TransactionPasswordModel provider, then cached itself.
     */
    public Provider<WalletApi> modelProvider;
    public Provider<BannerView> viewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> appServiceProvider;
    public Provider<TransactionPasswordPresenter> presenterProvider;

    /**
     * Direct calls skip the Builder's null checks and pass both arguments straight to
     * initialize().
     */
    public TransactionPasswordComponent(TransactionPasswordModule transactionPasswordModuleParam, AppComponent appComponentParam) {

        initialize(transactionPasswordModuleParam, appComponentParam);
    }

    /**
     * Returns a new Builder every time, so builders never share fields.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps follow dependency order because each factory receives the provider fields' values at
     * call time. The repository, gson and application adapters must exist before the model wiring,
     * or TransactionPasswordModelFactory would get nulls.
     */
    public final void initialize(final TransactionPasswordModule transactionPasswordModuleParam,
                            final AppComponent appComponentParam) {

        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Model, view and presenter are each created once and cached through DoubleCheck
        this.modelProvider =
                DoubleCheck.provider(
                        TransactionPasswordFactory.create(
                                transactionPasswordModuleParam,
                                transactionPasswordModel =
                                        DoubleCheck.provider(
                                                TransactionPasswordModelFactory.create(
                                                        repositoryProvider, gsonProvider, applicationProvider))));

        // Caching the view means every viewProvider get() on this component returns the same
        // BannerView.
        this.viewProvider = DoubleCheck.provider(TransactionPasswordViewFactory.create(transactionPasswordModuleParam));
        // These three providers stay uncached, so each get() asks the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.commonServiceProvider = new CommonServiceProvider(appComponentParam);
        this.appServiceProvider = new FrameworkServiceProvider(appComponentParam);

        // DoubleCheck creates the presenter once even under concurrent first access. Later
        // injections through this component reuse it.
        this.presenterProvider =
                DoubleCheck.provider(
                        TransactionPasswordPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                commonServiceProvider,
                                appServiceProvider));
    }

    /**
     * Delegates to injectActivity and discards its return value, which is the same activity.
     */
    @Override
    public void inject(TransactionPasswordActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first call runs TransactionPasswordPresenterFactory. Because the adapters query
     * AppComponent only inside get(), a null accessor result surfaces during this call chain.
     */
    public final TransactionPasswordActivity injectActivity(TransactionPasswordActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    /**
     * Both setters must be called before build(). Assigning the public fields directly bypasses
     * the setters' null checks, but build() still rejects nulls.
     */
    public static final class Builder {
        public TransactionPasswordModule transactionPasswordModule;

        public AppComponent appComponent;

        public Builder() {}

        /**
         * Throws IllegalStateException for the first missing requirement, the module before the
         * AppComponent. Each call yields a separate component with its own caches.
         */
        public TransactionPasswordActivityComponent build() {
            Preconditions.checkBuilderRequirement(transactionPasswordModule, TransactionPasswordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TransactionPasswordComponent(transactionPasswordModule, appComponent);
        }

        /**
         * Fails with NullPointerException on null. A second call replaces the module, and the
         * builder is returned for chaining.
         */
        public Builder transactionPasswordModule(TransactionPasswordModule transactionPasswordModule) {
            this.transactionPasswordModule = Preconditions.checkNotNull(transactionPasswordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Consumed only by TransactionPasswordModelFactory, alongside the repository and application
     * adapters.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Throws NullPointerException with this message when gson() returns null. Nothing is
            // cached, so gson() runs on every get().
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Goes to both the model factory and the presenter factory, so application() may be called
     * from either.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts appManager() into appServiceProvider, which only the presenter factory receives.
     */
    public static class FrameworkServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public FrameworkServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CommonServiceProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public CommonServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
