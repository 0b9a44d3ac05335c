/*
 * Builds the dependency graph for the goods sort fragment from a goods sort module and an
 * application-wide component, and injects only a presenter. The builder checks both inputs, and
 * the constructor runs initialize once. initialize creates pass-through providers for shared
 * services and memoized providers for the model, the contract view and the presenter.
 * injectGoodsSortFragment resolves the presenter and hands it to a static fragment injector.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.ProvideGoodsSortContractFactory;
import app.di.factory.ProvideGoodsSortFactory;
import app.mvp.contract.PurchaserModel;
import app.mvp.contract.PurchaserView;
import app.di.model2.GoodsSortModelFactory;
import app.di.presenter.GoodsSortPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.di.module.GoodsSortModule;
import com.jalverex.chat.mvp.model.GoodsSortModel;
import com.jalverex.chat.mvp.presenter.GoodsSortPresenter;
import com.jalverex.chat.mvp.ui.fragment.GoodsSortFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One presenter is memoized per instance, so every fragment injected through the same component
 * receives the same presenter object.
 */
public final class GoodsSortComponentImpl implements GoodsSortComponent {
        public Provider<Application> applicationProvider;

        public Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

        public Provider<Gson> gsonProvider;

        /**
         * Assigned inside the expression that builds goodsSortProvider and read nowhere else here.
         */
        public Provider<GoodsSortModel> goodsSortModelProvider;

        /**
         * Holds the contract-typed model the presenter receives; it wraps goodsSortModelProvider
         * through the module's factory.
         */
        public Provider<PurchaserModel> goodsSortProvider;

        public Provider<PurchaserView> purchaserViewProvider;

        public Provider<RxErrorHandler> errorHandlerProvider;

        public Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

        public Provider<com.jess.arms.integration.AppManager> appManagerProvider;

        public Provider<GoodsSortPresenter> goodsSortPresenterProvider;

        /**
         * The application component is not kept in a field; after this runs, it survives only
         * inside the provider objects that initialize creates.
         */
        public GoodsSortComponentImpl(GoodsSortModule goodsSortModule, com.jess.arms.di.component.AppComponent appComponent) {
            initialize(goodsSortModule, appComponent);
        }

        public static GoodsSortComponentBuilder builder() {
            return new GoodsSortComponentBuilder();
        }

        /**
         * Each create call captures the provider objects the fields hold at that moment. The three
         * application-backed providers must therefore be set before the model factory, and the
         * model and view before the presenter; otherwise a factory would receive null. DoubleCheck
         * builds each wrapped object once per component and returns it on every later get().
         */
        public final void initialize(final GoodsSortModule goodsSortModule, final com.jess.arms.di.component.AppComponent appComponent) {
            this.repositoryProvider = new GoodsSortComponentImpl.ServiceManagerProvider(appComponent);
            this.gsonProvider = new GoodsSortComponentImpl.GsonProvider(appComponent);
            this.applicationProvider = new GoodsSortComponentImpl.ApplicationProvider(appComponent);
            // the goods sort model provider is built first and handed to the module's contract model factory
            this.goodsSortProvider= DoubleCheck.provider(ProvideGoodsSortFactory.create(goodsSortModule,goodsSortModelProvider= DoubleCheck.provider(GoodsSortModelFactory.create(repositoryProvider,gsonProvider, applicationProvider))));
            // Depends only on the module, so the view is whatever the module supplies, memoized
            // once.
            this.purchaserViewProvider= DoubleCheck.provider(ProvideGoodsSortContractFactory.create(goodsSortModule));
            // Not memoized here: each get() asks the application component again.
            this.errorHandlerProvider = new GoodsSortComponentImpl.ErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new GoodsSortComponentImpl.DataManagerProvider(appComponent);
            this.appManagerProvider = new GoodsSortComponentImpl.CommonDataProvider(appComponent);
            // Nothing in this chain runs during initialize. The model and view are first resolved
            // when the presenter provider's get() is called in injectGoodsSortFragment.
            this.goodsSortPresenterProvider = DoubleCheck.provider(GoodsSortPresenterFactory.create(goodsSortProvider,purchaserViewProvider, errorHandlerProvider, applicationProvider,imageLoaderProvider,appManagerProvider));
        }

        @Override
        public void inject(GoodsSortFragment goodsSortFragment) {
            injectGoodsSortFragment(goodsSortFragment);
        }

        /**
         * Sets only the presenter and returns the same fragment. A repeated call on one component
         * injects the same memoized presenter.
         */
        public final GoodsSortFragment injectGoodsSortFragment(GoodsSortFragment instance) {
            BaseFragmentInjector.injectPresenter(instance, goodsSortPresenterProvider.get());
            return instance;
        }

        /**
         * Setters reject null immediately with NullPointerException, and a second call to a setter
         * replaces the earlier value.
         */
        public static final class GoodsSortComponentBuilder {
            public GoodsSortModule goodsSortModule;

            public com.jess.arms.di.component.AppComponent appComponent;

            public GoodsSortComponentBuilder() {
            }

        public GoodsSortComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
                this.appComponent = Preconditions.checkNotNull(appComponentParam);
                return this;
            }

            public GoodsSortComponentBuilder goodsSortModule(GoodsSortModule goodsSortModuleParam) {
                this.goodsSortModule = Preconditions.checkNotNull(goodsSortModuleParam);
                return this;
            }

            /**
             * Throws IllegalStateException naming the first missing input, the module before the
             * application component.
             */
            public GoodsSortComponent build() {
                Preconditions.checkBuilderRequirement(goodsSortModule, GoodsSortModule.class);
                Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
                return new GoodsSortComponentImpl(goodsSortModule, appComponent);
            }
        }

        /**
         * Supplies the app manager. As in every sibling below, get() delegates on each call and
         * converts a null result into NullPointerException with the message shown.
         */
        public static class CommonDataProvider implements Provider<com.jess.arms.integration.AppManager> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public CommonDataProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public com.jess.arms.integration.AppManager get() {
                return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the image loader that the presenter factory receives.
         */
        public static class DataManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public com.jess.arms.http.imageloader.ImageLoader get() {
                return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the RxErrorHandler that the presenter factory receives.
         */
        public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the Application, passed to both the model factory and the presenter factory.
         */
        public static class ApplicationProvider implements Provider<Application> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the Gson instance for the model factory.
         */
        public static class GsonProvider implements Provider<Gson> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the repository manager for the model factory; it must be assigned before that
         * factory is created.
         */
        public static class ServiceManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public com.jess.arms.integration.IRepositoryManager get() {
                return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }
    }
