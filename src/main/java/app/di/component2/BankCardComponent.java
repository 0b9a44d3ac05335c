/*
 * Sets up the object graph for a BankCardActivity and gives it a presenter and a list adapter. A
 * caller fills the nested Builder with a BankCardModule and an AppComponent and calls build(). The
 * constructor then runs initialize, which assigns every provider field in dependency order. Six
 * nested Provider classes pass shared objects through from the AppComponent, and the five
 * factory-built bindings are memoized per component. inject reads the presenter and the adapter,
 * so those objects are created on the first injection.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.BankSuperAdapterFactory;
import app.di.factory.ProvideBankCardContractFactory;
import app.di.factory.ProvideBankCardFactory;
import app.mvp.contract.BankDetailModel;
import app.mvp.contract.BankView3;
import app.di.model2.BankCardModelFactory;
import app.di.presenter.BankCardPresenterFactory;
import app.injection.activity.BankCardActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.di.module.BankCardModule;
import com.jalverex.chat.mvp.model.BankCardModel;
import com.jalverex.chat.mvp.model.entry.Bank;
import com.jalverex.chat.mvp.presenter.BankCardPresenter;
import com.jalverex.chat.mvp.ui.activity.BankCardActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
 * Each field holds a Provider rather than a value, so no model, presenter or adapter object exists
 * until injectActivity calls get().
 */
public final class BankCardComponent implements BankCardActivityComponent {
    public Provider<IRepositoryManager> managerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * Created from the repository-manager, Gson and Application providers; repositoryProvider is
     * then derived from it together with the module.
     */
    public Provider<BankCardModel> modelProvider;
    public Provider<BankDetailModel> repositoryProvider;
    /**
     * Holds a BankView3 built from the module alone, independent of the model.
     */
    public Provider<BankView3> apiProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * configProvider carries an ImageLoader and navigatorProvider carries an AppManager; both come
     * straight from the AppComponent.
     */
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> navigatorProvider;
    /**
     * Memoized, so one component gives the same BankCardPresenter to every activity it injects.
     */
    public Provider<BankCardPresenter> presenterProvider;
    public Provider<BaseSuperAdapter<Bank, BaseViewHolder>> adapterProvider;

    /**
     * Wires the providers immediately but creates nothing behind them. Only Builder.build() checks
     * both arguments before this runs.
     */
    public BankCardComponent(BankCardModule bankModuleParam, AppComponent appComponentParam) {
        initialize(bankModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
    public final void initialize(final BankCardModule bankModuleParam, final AppComponent appComponentParam) {

        // These three must be assigned before the model factory call. Java passes the field values
        // as they stand at that call, so moving them later would pass null.
        this.managerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
                DoubleCheck.provider(
                        BankCardModelFactory.create(this.managerProvider, this.gsonProvider, this.applicationProvider));
        // Must come after modelProvider for the same reason.
        this.repositoryProvider =
            DoubleCheck.provider(
                ProvideBankCardFactory.create(bankModuleParam, modelProvider));
        this.apiProvider = DoubleCheck.provider(ProvideBankCardContractFactory.create(bankModuleParam));
        // Not memoized: each get() asks the AppComponent again, so any caching is left to the
        // AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.navigatorProvider = new NavigatorProvider(appComponentParam);
        // The six providers are passed by position to the presenter factory. Their order must
        // match its create signature: BankDetailModel, BankView3, RxErrorHandler, Application,
        // ImageLoader, AppManager.
        this.presenterProvider =
            DoubleCheck.provider(
                BankCardPresenterFactory.create(
                    repositoryProvider,
                    apiProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    configProvider,
                    navigatorProvider));
        // Depends only on the module, so it could sit anywhere in initialize, as long as it is
        // assigned before injectActivity reads it.
        this.adapterProvider =
            DoubleCheck.provider(BankSuperAdapterFactory.create(bankModuleParam));
    }

    @Override
    public void inject(BankCardActivity bankActivity) {
        injectActivity(bankActivity);
    }

    /**
     * Sets the presenter first and the adapter second. The first get() on each memoized provider
     * builds its object. If two activities are injected by one component, both receive the
     * identical presenter and adapter instances.
     */
    public final BankCardActivity injectActivity(BankCardActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        BankCardActivityInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Setters reject null at once with a NullPointerException. build() reports an unset field with
     * an IllegalStateException that names its class.
     */
    public static final class Builder {
        public BankCardModule bankModule;
        public AppComponent appComponent;

        public Builder() {
        }


        /**
         * The module is checked first, so if both fields are missing the error names
         * BankCardModule.
         */
        public BankCardActivityComponent build() {
            checkBuilderRequirement(this.bankModule, BankCardModule.class);
            checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new BankCardComponent(bankModule, appComponent);
        }

        /**
         * A second call replaces the earlier module. Returning this allows chaining setModule,
         * setAppComponent and build in one expression.
         */
        public Builder setModule(BankCardModule module) {
            this.bankModule = checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps AppComponent.repositoryManager(). A null result throws a NullPointerException at
     * injection time rather than surfacing later inside the model.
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
     * Same pattern for Gson, used only by the model factory.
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
     * Same pattern for Application; the model and the presenter both read through this single
     * provider object.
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
     * Same pattern for RxErrorHandler, which only the presenter receives.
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
     * Same pattern for ImageLoader.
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
     * Same pattern for AppManager.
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
