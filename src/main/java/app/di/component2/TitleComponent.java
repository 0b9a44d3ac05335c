/*
 * Gives TitleFragment its presenter and nothing else. Builder requires a TitleModule and an
 * AppComponent, and the constructor passes both to initialize. Initialize wraps six AppComponent
 * accessors in uncached adapters, then chains cached providers: model, then TitleService, then
 * presenter alongside the module's TitleView. injectTitleFragment reads the cached presenter
 * provider, so all fragments injected by one component instance share one presenter.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.TitleModel;
import com.jalverex.chat.mvp.presenter.TitlePresenter;
import com.jalverex.chat.mvp.ui.fragment.TitleFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import app.di.factory.SessionFactory;
import app.di.factory.TitleModule;
import app.di.factory.TitleProvider;
import app.di.model2.TitleModelFactory;
import app.di.presenter.TitlePresenterFactory;
import app.mvp.contract.TitleService;
import app.mvp.contract.TitleView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger2 将  TitlePresenter 和 TitleFragment 建立依赖关系
 *             TitlePresenter 需要 TitleService、TitleView 等作为参数，所以 TitleFragment 也间接依赖
 *             TitleService、TitleView 等
 *
 *             TitleModule 用于获取 TitleService 和 TitleView 对象
 */
/**
 * 来源于 TitleFragment 的依赖注入
 */
public final class TitleComponent implements TitleFragmentComponent {
    /**
     * Every provider field is assigned in initialize, which the constructor runs, so none is null
     * once construction returns.
     */
    public Provider<Application> applicationProvider;

    public Provider<Gson> gsonProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> configManagerProvider;

    public Provider<com.jess.arms.integration.AppManager> appRouterProvider;

    public Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Cached by DoubleCheck; TitleModelFactory is handed the repository manager, Gson and
     * Application providers.
     */
    public Provider<TitleModel> titleModelProvider;

    public Provider<TitleService> titleServiceProvider;

    /**
     * Holds the TitleView that SessionFactory builds from the module; it is passed to the
     * presenter factory as the view argument.
     */
    public Provider<TitleView> titleDaoProvider;

    public Provider<TitlePresenter> titlePresenterProvider;

    /**
     * 参数传入 AppComponent、TitleModule 等用于引用其他模块生成   TitlePresenter
     */
    public TitleComponent(TitleModule titleModule, com.jess.arms.di.component.AppComponent appComponent){
        // AppComponent is not kept as a field; it survives only inside the nested providers. Both
        // arguments are null-checked by Builder, not here.
        initialize(titleModule,appComponent);
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public void inject(TitleFragment titleFragment) {
        // Each call injects the given fragment; repeat calls hand out the same cached presenter.
        injectTitleFragment(titleFragment);
    }

    /**
     * 初始化
     */
    public final void initialize(final TitleModule titleModule, final com.jess.arms.di.component.AppComponent appComponent){
        // Order matters: each factory uses providers assigned on earlier lines, so moving one
        // above its inputs would pass null into that factory.
        this.dataManagerProvider = new TitleComponent.DataManagerProvider(appComponent);
        this.gsonProvider = new TitleComponent.GsonProvider(appComponent);
        this.applicationProvider = new TitleComponent.ApplicationProvider(appComponent);
        this.titleModelProvider = DoubleCheck.provider(TitleModelFactory.create(dataManagerProvider, gsonProvider,applicationProvider));
        // TitleService combines the module with the cached model and is cached itself.
        this.titleServiceProvider = DoubleCheck.provider(TitleProvider.create(titleModule,titleModelProvider));

        this.titleDaoProvider = DoubleCheck.provider(SessionFactory.create(titleModule));
        // These three adapters are uncached; each get() asks AppComponent again.
        this.errorHandlerProvider = new TitleComponent.ErrorHandlerProvider(appComponent);
        this.configManagerProvider = new TitleComponent.ConfigProvider(appComponent);
        this.appRouterProvider = new TitleComponent.ManagerProvider(appComponent);

        // Takes six providers in the order service, view, error handler, Application, image
        // loader, app manager, matching TitlePresenterFactory.create.
        this.titlePresenterProvider
        = DoubleCheck.provider(TitlePresenterFactory.create(titleServiceProvider,titleDaoProvider,errorHandlerProvider,applicationProvider,configManagerProvider,appRouterProvider));
    }

    public final TitleFragment injectTitleFragment(TitleFragment titleFragment){
        // The first call creates and caches the presenter; the method returns the fragment it was
        // given.
        BaseFragmentInjector.injectPresenter(titleFragment, titlePresenterProvider.get());
        return titleFragment;
    }

    /**
     * appRouterProvider
     */
    public static class ManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.AppManager get() {
            // If appComponent.appManager() returns null, checkNotNull throws NullPointerException with this
            // message. The other nested providers follow the same rule.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * configManagerProvider
     */
    public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // Uncached: each get() calls imageLoader() on AppComponent again.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * errorHandlerProvider
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public RxErrorHandler get() {
            // Uncached: each get() calls rxErrorHandler() on AppComponent again.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * applicationProvider
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Application get() {
            // Shared by the model and presenter factories; each get() reads application() anew.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * GsonProvider
     */
    public static class GsonProvider implements Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Gson get() {
            // Used only by the model factory; each get() reads gson() anew.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * dataManagerProvider
     */
    public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Used only by the model factory; each get() reads repositoryManager() anew.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * build 方式获取到 TitleComponent
     */
    public static final class Builder {
        public TitleModule titleModule;
        public com.jess.arms.di.component.AppComponent appComponent;
        public Builder() {
        }
        public TitleFragmentComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class; the
            // module is checked first, so with neither set the error names TitleModule.
            Preconditions.checkBuilderRequirement(titleModule, TitleModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new TitleComponent(titleModule, appComponent);
        }
        public Builder titleModule(TitleModule titleModule) {
            // A null module fails here with NullPointerException rather than later in build(); a
            // second call replaces the earlier module.
            this.titleModule = Preconditions.checkNotNull(titleModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same rule for AppComponent: null fails at once, and the last value set wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
