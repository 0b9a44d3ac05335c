/*
 * Builds the presenter for WalletActivity from an app-wide AppComponent and a WalletModule and
 * sets it on the activity. Builder gathers both inputs, the constructor hands them to initialize,
 * and initialize links providers in dependency order. App-level objects reach the graph through
 * nested Provider classes that ask the AppComponent again on every get(). The WalletModel, the
 * module's AccountBankModel and BankCardView bindings and the presenter are DoubleCheck-cached, so
 * one component creates each at most once.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.WalletModel;
import com.jalverex.chat.mvp.presenter.WalletPresenter;
import com.jalverex.chat.mvp.ui.activity.WalletActivity;
import com.google.gson.Gson;

import app.di.factory.WalletViewFactory;
import app.di.factory.WalletFactory;
import app.di.factory.WalletModule;
import app.mvp.contract.AccountBankModel;
import app.mvp.contract.BankCardView;
import app.di.model2.WalletModelFactory;
import app.di.presenter.WalletPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletComponent implements WalletComponent2 {
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<WalletModel> walletModel;
    /**
     * accountBankModelProvider and bankCardViewProvider are the model and view bindings that the
     * presenter factory receives first and second.
     */
    public javax.inject.Provider<AccountBankModel> accountBankModelProvider;
    public javax.inject.Provider<BankCardView> bankCardViewProvider;
    public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceProvider;
    public javax.inject.Provider<WalletPresenter> presenterProvider;
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

    /**
     * Checks neither argument; null checks live in Builder.
     */
    public WalletComponent(WalletModule walletModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(walletModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * create receives provider fields as they are at that moment, so the AppComponent-backed
     * providers precede the model factory and every presenter input precedes the presenter
     * factory; a reordered line would pass a null provider to the factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(WalletModule walletModule, com.jess.arms.di.component.AppComponent appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The first get() builds WalletModel from repository manager, Gson and Application;
        // DoubleCheck returns that same instance afterwards for this component.
        this.walletModel =
                dagger.internal.DoubleCheck.provider(WalletModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // WalletFactory combines the module with the model provider to give the AccountBankModel
        // binding.
        this.accountBankModelProvider =
                dagger.internal.DoubleCheck.provider(WalletFactory.create(walletModule, walletModel));
        // The view binding needs only the module.
        this.bankCardViewProvider =
                dagger.internal.DoubleCheck.provider(WalletViewFactory.create(walletModule));
        // No DoubleCheck for this or the next two: they query appComponent on every get(), so
        // sharing of those objects depends on the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Filled by SessionProvider, so it reads component.imageLoader().
        this.imageLoaderProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        // Arguments: model, view, error handler, Application, image loader, AppManager; cached, so
        // repeated inject calls on this component set the same presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(WalletPresenterFactory.create(accountBankModelProvider, bankCardViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appServiceProvider));
    }

    /**
     * The first call is where the cached presenter gets created; returning the activity allows
     * chaining.
     */
    public final WalletActivity injectActivity(WalletActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(WalletActivity activity) {
        injectActivity(activity);
    }

    /**
     * Setters work in any order and may be repeated, the last value kept; completeness is only
     * checked in build.
     */
    public static final class Builder {
        public WalletModule walletModule;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }

        /**
         * Both the module and the app component have to be supplied first. Each is given with its
         * class to dagger.internal.Preconditions.a before construction.
         */
        public WalletComponent2 build() {
            // An unset field throws IllegalStateException naming its class, module first, app
            // component second.
            dagger.internal.Preconditions.checkBuilderRequirement(walletModule, WalletModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Every build yields a new component with its own caches, independent of earlier
            // builds.
            return new WalletComponent(walletModule, appComponent);
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Rejects null at once with NullPointerException.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(WalletModule walletModule) {
            dagger.internal.Preconditions.checkNotNull(walletModule);
            this.walletModule = walletModule;
            return this;
        }
    }

    /**
     * Adapts appComponent.appManager(); a null result fails at get() with the message shown.
     */
    public static class ServiceProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public ServiceProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager service = component.appManager();
            dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
        }
    }

    /**
     * Holds only the AppComponent reference and caches nothing, so every get() repeats the lookup
     * and null check.
     */
    public static class SessionProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent component;

        public SessionProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader session = component.imageLoader();
            dagger.internal.Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
            return session;
        }
    }

    /**
     * Supplies the presenter's third argument.
     */
    public static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent component;

        public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = component.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Used by both the model factory and the presenter factory.
     */
    public static class ApplicationProvider implements javax.inject.Provider<Application> {
        public final com.jess.arms.di.component.AppComponent component;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application application = component.application();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Only the model factory consumes Gson.
     */
    public static class GsonProvider implements javax.inject.Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent component;

        public GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson gson = component.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Assigned first in initialize since the model factory depends on it.
     */
    public static class DataProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent component;

        public DataProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager data = component.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable component method");
            return data;
        }
    }
}
