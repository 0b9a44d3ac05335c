/*
 * Wires the gift fragment's dependencies from a GiftModule and an AppComponent and injects only
 * the presenter into a GiftFragment. The builder requires both inputs. initialize turns
 * AppComponent lookups into providers and derives the model from the repository manager, Gson and
 * Application. The contract comes from the module and model, the view from the module, and finally
 * the presenter from those plus error handler, image loader and app manager. Model, contract, view
 * and presenter are each cached by DoubleCheck, so one component yields one shared set no matter
 * how many fragments it injects.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftModel;
import com.jalverex.chat.mvp.presenter.GiftPresenter;
import com.jalverex.chat.mvp.ui.fragment.GiftFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.GiftFactory;
import app.di.factory.GiftModule;
import app.di.factory.GiftViewFactory;
import app.di.model2.GiftModelFactory;
import app.di.presenter.GiftPresenterFactory;
import app.mvp.contract.GiftModel2;
import app.mvp.contract.GiftView3;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGiftComponent implements GiftComponent {
    public Provider<AppManager> dataManager;
    public Provider<ImageLoader> imageLoader;
    public Provider<RxErrorHandler> rxErrorHandler;
    /**
     * Each provider field is assigned once in initialize and stays null until then.
     */
    public Provider<GiftView3> giftView;
    public Provider<GiftModel2> giftContract;
    public Provider<GiftPresenter> giftPresenter;
    public Provider<Gson> gson;
    public Provider<IRepositoryManager> appManager;
    public Provider<Application> application;
    public Provider<GiftModel> giftModel;

    /**
     * The AppComponent is not stored in a field; after initialize it is reachable only through the
     * adapter providers created there.
     */
    public DaggerGiftComponent(GiftModule giftModuleParam, AppComponent appComponent) {
        initialize(giftModuleParam, appComponent);
    }

    public static GiftComponentBuilder builder() {
        return new GiftComponentBuilder();
    }

    @Override
    public void inject(GiftFragment arg0) {
        injectFragment(arg0);
    }

    /**
     * Fields are assigned in dependency order because each factory receives a field's current
     * value. Moving a line below its first use would pass null into that factory.
     */
    public final void initialize(GiftModule giftModuleParam, AppComponent appComponent) {
        this.appManager = new GiftAppManagerProvider(appComponent);
        this.gson = new GiftGsonProvider(appComponent);
        this.application = new GiftApplicationProvider(appComponent);
        // The model factory receives the repository manager, Gson and Application providers, in
        // that order.
        Provider<GiftModel> giftModelProvider = GiftModelFactory.create(appManager, gson, application);
        // Cached so the contract and presenter see one model per component.
        this.giftModel = DoubleCheck.provider(giftModelProvider);
        // GiftFactory combines the module with the cached model, while the view factory below
        // takes only the module.
        Provider<GiftModel2> giftContractProvider = GiftFactory.create(giftModuleParam, giftModel);
        this.giftContract = DoubleCheck.provider(giftContractProvider);
        Provider<GiftView3> giftViewProvider = GiftViewFactory.create(giftModuleParam);
        this.giftView = DoubleCheck.provider(giftViewProvider);
        this.rxErrorHandler = new GiftRxErrorHandlerProvider(appComponent);
        this.imageLoader = new GiftImageLoaderProvider(appComponent);
        this.dataManager = new GiftDataManagerProvider(appComponent);
        // The presenter depends on all six providers set above, so it must be built last.
        Provider<GiftPresenter> giftPresenterProvider = GiftPresenterFactory.create(giftContract, giftView, rxErrorHandler, application, imageLoader, dataManager);
        this.giftPresenter = DoubleCheck.provider(giftPresenterProvider);
    }

    /**
     * Only the presenter is injected. Its first get() creates it, and every later fragment
     * injected here receives the same presenter.
     */
    public final GiftFragment injectFragment(GiftFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, giftPresenter.get());
        return instance;
    }

    /**
     * Setters fail fast with NullPointerException on null and return the builder for chaining.
     * Calling one twice keeps the later value.
     */
    public static final class GiftComponentBuilder {
        public GiftModule giftModule;
        public AppComponent appComponent;

        public GiftComponentBuilder() {
        }

        public GiftComponentBuilder setGiftModule(GiftModule giftModule) {
            this.giftModule = Preconditions.checkNotNull(giftModule);
            return this;
        }

        public GiftComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A missing module or AppComponent makes build() throw IllegalStateException. Each build()
         * produces an independent component with separate cached instances.
         */
        public GiftComponent build() {
            Preconditions.checkBuilderRequirement(giftModule, GiftModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGiftComponent(giftModule, appComponent);
        }
    }

    /**
     * Each get() calls AppComponent.application() again and rejects null.
     */
    public static class GiftApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public GiftApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Feeds the dataManager field from AppComponent.appManager(), used only by the presenter
     * factory.
     */
    public static class GiftDataManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public GiftDataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Uncached image loader lookup, used only as a presenter input.
     */
    public static class GiftImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public GiftImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Used only by the presenter factory. This fragment does not receive the handler directly.
     */
    public static class GiftRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public GiftRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Gson for the model factory, fetched anew per get() with null rejected.
     */
    public static class GiftGsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GiftGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Backs the appManager field with AppComponent.repositoryManager().
     */
    public static class GiftAppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public GiftAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager manager = appComponent.repositoryManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }
}
