/*
 * Builds the object graph for a PlaceOrderActivity and injects its presenter. ComponentBuilder
 * takes a PlaceOrderModule and an AppComponent, checks both, and constructs the component. Its
 * initialize step creates providers in dependency order: nested adapters forward to AppComponent,
 * a memoized PlaceOrderModel feeds the ShopService provider, and the presenter provider combines
 * ShopService, ShopView and four AppComponent-backed providers. DoubleCheck memoization makes the
 * model, ShopService, ShopView and presenter single instances per component, so repeated inject
 * calls on one component receive the same presenter.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.PlaceOrderModule;
import app.di.factory.ProfileAlbumFactory;
import app.mvp.contract.ShopService;
import app.mvp.contract.ShopView;
import app.di.model2.PlaceOrderModelFactory;
import app.di.presenter.PlaceOrderPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.PlaceOrderModel;
import com.jalverex.chat.mvp.presenter.PlaceOrderPresenter;
import com.jalverex.chat.mvp.ui.activity.PlaceOrderActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlaceOrderComponent2 implements PlaceOrderComponent {
    /**
     * These fields are assigned only in initialize. Among them, the inject path reads
     * presenterProvider alone.
     */
    public Provider<IRepositoryManager> appManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<PlaceOrderModel> modelProvider;
    public Provider<ShopService> viewContractProvider;
    public Provider<ShopView> viewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> coreServiceProvider;
    public Provider<PlaceOrderPresenter> presenterProvider;

    /**
     * Does not hold on to AppComponent beyond initialize, and it relies on the builder for
     * non-null arguments.
     */
    public PlaceOrderComponent2(PlaceOrderModule placeOrderModule, AppComponent appComponent) {
        initialize(placeOrderModule, appComponent);
    }

    /**
     * Returns an empty builder, so both setters must be called before build succeeds.
     */
    public static ComponentBuilder newBuilder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(PlaceOrderActivity activity) {
        injectPlaceOrderActivity(activity);
    }

    /**
     * Each line uses providers assigned on earlier lines, so they cannot be reordered freely. For
     * example, moving the ShopService line above the model line would hand it a null
     * this.modelProvider.
     */
    public final void initialize(PlaceOrderModule placeOrderModule, AppComponent appComponent) {
        // No caching happens in these adapters, so every get() calls AppComponent again.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The factory is created first and then wrapped, so the field holds only the DoubleCheck
        // wrapper and never the raw factory.
        PlaceOrderModelFactory placeOrderModelFactory = PlaceOrderModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider);
        // The first get() builds the model and later get() calls return it, so one PlaceOrderModel
        // backs this component.
        this.modelProvider = DoubleCheck.provider(placeOrderModelFactory);
        // The fully qualified name is required because the simple name PlaceOrderPresenterFactory
        // is imported from app.di.presenter. This one takes the module and the model provider and
        // yields the ShopService.
        this.viewContractProvider = DoubleCheck.provider(app.di.factory.PlaceOrderPresenterFactory.create(placeOrderModule, this.modelProvider));
        // ProfileAlbumFactory yields the ShopView from the module alone.
        this.viewProvider = DoubleCheck.provider(ProfileAlbumFactory.create(placeOrderModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.commonServiceProvider = new CommonServiceProvider(appComponent);
        CoreServiceProvider coreServiceProvider = new CoreServiceProvider(appComponent);
        this.coreServiceProvider = coreServiceProvider;
        // Providers, not objects, are handed over. The first presenterProvider.get() resolves
        // ShopService, ShopView and the model through their memoized wrappers.
        this.presenterProvider = DoubleCheck.provider(PlaceOrderPresenterFactory.create(this.viewContractProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.commonServiceProvider, coreServiceProvider));
    }

    /**
     * The presenter goes through ActivityPresenterInjector, not the fragment injector the other
     * components use. Two inject calls on one component set the same presenter instance.
     */
    public final PlaceOrderActivity injectPlaceOrderActivity(PlaceOrderActivity placeOrderActivity) {
        ActivityPresenterInjector.injectPresenter(placeOrderActivity, this.presenterProvider.get());
        return placeOrderActivity;
    }

    /**
     * A null given to a setter fails immediately. An unset field fails in build with
     * IllegalStateException naming its class. The last call of a setter wins.
     */
    public static final class ComponentBuilder {
        public AppComponent appComponent;
        public PlaceOrderModule placeOrderModule;

        public ComponentBuilder() {
        }

        public ComponentBuilder placeOrderModule(PlaceOrderModule placeOrderModule) {
            Preconditions.checkNotNull(placeOrderModule);
            this.placeOrderModule = placeOrderModule;
            return this;
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns the PlaceOrderComponent interface, so callers see only its inject method.
         */
        public PlaceOrderComponent build() {
            Preconditions.checkBuilderRequirement(this.placeOrderModule, PlaceOrderModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PlaceOrderComponent2(this.placeOrderModule, this.appComponent);
        }
    }

    /**
     * Each nested provider keeps AppComponent and forwards get() to a single accessor. A null
     * answer becomes a NullPointerException with the shown message.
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
