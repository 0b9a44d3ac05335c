/*
 * Builds the presenter for BankRechargeWithdrawActivity from an app-wide AppComponent and a
 * BankRechargeWithdrawModule, then sets it on the activity. Builder gathers both inputs, the
 * constructor passes them to initialize, and initialize links providers in dependency order.
 * App-level objects come through small nested Provider classes that ask the AppComponent again on
 * every get(). The model, the module's WithdrawModel and WithdrawView bindings and the presenter
 * are wrapped in DoubleCheck, so one component instance creates each at most once, and inject
 * hands that presenter to ActivityPresenterInjector.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BankRechargeWithdrawModel;
import com.jalverex.chat.mvp.presenter.BankRechargeWithdrawPresenter;
import com.jalverex.chat.mvp.ui.activity.BankRechargeWithdrawActivity;
import com.google.gson.Gson;

import app.di.factory.BankRechargeWithdrawFactory;
import app.di.factory.BankRechargeWithdrawModule;
import app.di.factory.BankRechargeWithdrawViewFactory;
import app.mvp.contract.WithdrawModel;
import app.mvp.contract.WithdrawView;
import app.di.model2.BankRechargeWithdrawModelFactory;
import app.di.presenter.BankRechargeWithdrawPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankRechargeWithdrawComponent implements BankRechargeWithdrawActivityComponent {
    /**
     * All ten provider fields are assigned only by initialize. Factories receive the provider
     * objects themselves, so replacing a field later does not change what an already-created
     * factory uses.
     */
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<BankRechargeWithdrawModel> bankRechargeWithdrawModel;
    public javax.inject.Provider<WithdrawModel> withdrawModelProvider;
    public javax.inject.Provider<WithdrawView> withdrawViewProvider;
    public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceProvider;
    public javax.inject.Provider<BankRechargeWithdrawPresenter> presenterProvider;
    public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

    /**
     * Null checks happen in Builder; this constructor checks neither argument and builds the whole
     * provider graph before returning.
     */
    public BankRechargeWithdrawComponent(BankRechargeWithdrawModule bankRechargeWithdrawModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(bankRechargeWithdrawModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Line order is a dependency order: create receives the provider fields as they are at that
     * moment, so the AppComponent-backed providers must be set before the model factory and all
     * six presenter inputs before the presenter factory; moving a line up would pass a null
     * provider in.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(BankRechargeWithdrawModule bankRechargeWithdrawModule, com.jess.arms.di.component.AppComponent appComponent) {
        this.dataProvider = new DataProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes per component: the first get() builds a BankRechargeWithdrawModel
        // from the repository manager, Gson and Application providers, and later calls return that
        // same object.
        this.bankRechargeWithdrawModel =
                dagger.internal.DoubleCheck.provider(BankRechargeWithdrawModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // BankRechargeWithdrawFactory turns the module plus the model provider into the
        // WithdrawModel binding, which is the model type the presenter receives.
        this.withdrawModelProvider =
                dagger.internal.DoubleCheck.provider(BankRechargeWithdrawFactory.create(bankRechargeWithdrawModule, bankRechargeWithdrawModel));
        this.withdrawViewProvider =
                dagger.internal.DoubleCheck.provider(BankRechargeWithdrawViewFactory.create(bankRechargeWithdrawModule));
        // Not wrapped in DoubleCheck, unlike the model chain: this and the next two providers
        // fetch from appComponent on every get(), so whether those objects are shared is up to the
        // AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Filled by SessionProvider, so it reads component.imageLoader().
        this.imageLoaderProvider = new SessionProvider(appComponent);
        this.appServiceProvider = new ServiceProvider(appComponent);
        // Argument order is model, view, error handler, Application, image loader, AppManager.
        // With DoubleCheck, repeated inject calls on one component instance give activities the
        // same presenter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(BankRechargeWithdrawPresenterFactory.create(withdrawModelProvider, withdrawViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appServiceProvider));
    }

    /**
     * The first call here is where the cached presenter gets created; returning the activity lets
     * callers chain.
     */
    public final BankRechargeWithdrawActivity injectActivity(BankRechargeWithdrawActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(BankRechargeWithdrawActivity activity) {
        injectActivity(activity);
    }

    /**
     * Setters may be called in any order and more than once, the last value winning; nothing is
     * checked for completeness until build.
     */
    public static final class Builder {
        public BankRechargeWithdrawModule bankRechargeWithdrawModule;
        public com.jess.arms.di.component.AppComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument throws NullPointerException here, at the call site, rather than at
            // build.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(BankRechargeWithdrawModule bankRechargeWithdrawModule) {
            dagger.internal.Preconditions.checkNotNull(bankRechargeWithdrawModule);
            this.bankRechargeWithdrawModule = bankRechargeWithdrawModule;
            return this;
        }

        /**
         * Passes the module and the app component, each with its class, to dagger.internal.Preconditions.a before
         * constructing.
         */
        public BankRechargeWithdrawActivityComponent build() {
            // A field left unset makes checkBuilderRequirement throw IllegalStateException naming
            // that class; the module is checked first, so with both missing the module is the one
            // reported.
            dagger.internal.Preconditions.checkBuilderRequirement(bankRechargeWithdrawModule, BankRechargeWithdrawModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Every build returns a new component with fresh DoubleCheck caches, independent of
            // any component built earlier.
            return new BankRechargeWithdrawComponent(bankRechargeWithdrawModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.appManager() to a Provider. The null check fails at get() with the given
     * message, so a null from the AppComponent surfaces here instead of inside the presenter.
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
     * Shared by two consumers in this graph, the model factory and the presenter factory, both of
     * which get the AppComponent's Application through it.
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
