/*
 * Builds the object graph for a MovementPictureVideoListFragment and injects its presenter.
 * ComponentBuilder collects a MovementPictureVideoListModule and an AppComponent and refuses to
 * build without both. The constructor runs initialize, which creates providers in dependency
 * order: nested adapters read app-wide objects from AppComponent, a memoized model feeds the
 * MovementService provider, and the presenter provider combines that provider with the
 * MovementDetailView provider and four AppComponent-backed providers. Memoized providers are
 * scoped to one component instance, so fragments injected through the same component share one
 * presenter, and a newly built component starts with none.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MovementPictureVideoListFactory;
import app.di.factory.MovementPictureVideoListModule;
import app.di.factory.MovementPictureVideoListViewFactory;
import app.mvp.contract.MovementService;
import app.mvp.contract.MovementDetailView;
import app.di.model2.MovementPictureVideoListModelFactory;
import app.di.presenter.MovementPictureVideoListPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.MovementPictureVideoListModel;
import com.jalverex.chat.mvp.presenter.MovementPictureVideoListPresenter;
import com.jalverex.chat.mvp.ui.fragment.MovementPictureVideoListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementPictureVideoListComponent2 implements MovementPictureVideoListComponent {
    /**
     * Each field is filled by initialize and never reassigned in the shown code. Only
     * presenterProvider is read afterwards, by the inject path.
     */
    public Provider<IRepositoryManager> appManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<MovementPictureVideoListModel> modelProvider;
    public Provider<MovementService> viewContractProvider;
    public Provider<MovementDetailView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> coreServiceProvider;
    public Provider<MovementPictureVideoListPresenter> presenterProvider;

    /**
     * Unlike ChatBarComponent, no AppComponent reference is kept; it is used only while wiring.
     * Nulls are rejected earlier, by the builder.
     */
    public MovementPictureVideoListComponent2(MovementPictureVideoListModule movementPictureVideoListModule, AppComponent appComponent) {
        initialize(movementPictureVideoListModule, appComponent);
    }

    /**
     * Returns an empty builder, and build fails until both of its setters have been called.
     */
    public static ComponentBuilder newBuilder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(MovementPictureVideoListFragment movementPictureVideoListFragment) {
        injectMovementPictureVideoListFragment(movementPictureVideoListFragment);
    }

    /**
     * The steps depend on each other: the model provider must exist before the MovementService
     * factory receives it, and all six inputs must exist before the presenter factory. Moving the
     * presenter line up would pass nulls into it.
     */
    public final void initialize(MovementPictureVideoListModule movementPictureVideoListModule, AppComponent appComponent) {
        // The adapters are plain forwarders with no caching, so each get() queries AppComponent
        // afresh.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck builds the model on the first get() and returns that same instance
        // afterwards, which means the MovementService built from it sees a single model per
        // component.
        Provider scoped = DoubleCheck.provider(MovementPictureVideoListModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.modelProvider = scoped;
        // Takes the module and the memoized model provider. The result is the provider typed as
        // MovementService.
        this.viewContractProvider = DoubleCheck.provider(MovementPictureVideoListFactory.create(movementPictureVideoListModule, scoped));
        // The MovementDetailView provider depends only on the module, not on the model.
        this.viewProvider = DoubleCheck.provider(MovementPictureVideoListViewFactory.create(movementPictureVideoListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.commonServiceProvider = new CommonServiceProvider(appComponent);
        CoreServiceProvider coreServiceProvider = new CoreServiceProvider(appComponent);
        this.coreServiceProvider = coreServiceProvider;
        // Only providers are passed, and DoubleCheck does not call them while wrapping. Nothing is
        // constructed until the first presenterProvider.get(), which then resolves the whole chain
        // once.
        this.presenterProvider = DoubleCheck.provider(MovementPictureVideoListPresenterFactory.create(this.viewContractProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.commonServiceProvider, coreServiceProvider));
    }

    /**
     * For example, injecting fragment A and then fragment B through one component gives both the
     * same presenter, because the second get() returns the memoized object. Only the presenter is
     * injected here.
     */
    public final MovementPictureVideoListFragment injectMovementPictureVideoListFragment(MovementPictureVideoListFragment movementPictureVideoListFragment) {
        BaseFragmentInjector.injectPresenter(movementPictureVideoListFragment, this.presenterProvider.get());
        return movementPictureVideoListFragment;
    }

    /**
     * Both setters check for null at call time. A setter left uncalled is reported by build as a
     * missing requirement naming that class. A repeated call overwrites the earlier value.
     */
    public static final class ComponentBuilder {
        public AppComponent appComponent;
        public MovementPictureVideoListModule movementPictureVideoListModule;

        public ComponentBuilder() {
        }

        /**
         * The method is named movementMsgListModule, yet it stores the
         * MovementPictureVideoListModule.
         */
        public ComponentBuilder movementMsgListModule(MovementPictureVideoListModule movementMsgListModule) {
            Preconditions.checkNotNull(movementMsgListModule);
            this.movementPictureVideoListModule = movementMsgListModule;
            return this;
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The return type is the MovementPictureVideoListComponent interface rather than this
         * concrete class.
         */
        public MovementPictureVideoListComponent build() {
            Preconditions.checkBuilderRequirement(this.movementPictureVideoListModule, MovementPictureVideoListModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new MovementPictureVideoListComponent2(this.movementPictureVideoListModule, this.appComponent);
        }
    }

    /**
     * Each nested provider wraps the same AppComponent and forwards get() to exactly one accessor.
     * If that accessor returns null, Preconditions.checkNotNull throws a NullPointerException with
     * the shown message instead of letting null reach a factory.
     */
    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CommonServiceProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public CommonServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CoreServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public CoreServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
