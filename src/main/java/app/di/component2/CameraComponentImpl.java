/*
 * Builds the dependency graph for the camera activity from a camera module and an application-wide
 * component, then pushes the results into the activity. The builder collects both inputs and will
 * not build without either. The constructor runs initialize once. It creates pass-through
 * providers that read shared services from the application component, and memoized providers for
 * the model, view, presenter, adapter and layout manager. injectCameraActivity resolves those
 * providers and hands each result to a static injector helper.
 */
package app.di.component2;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.factory.CameraAdapterFactory;
import app.di.factory.CameraFactory;
import app.di.factory.CameraLayoutManagerFactory;
import app.di.factory.CameraModelFactory;
import app.mvp.contract.HostView;
import app.mvp.contract.ReadModel;
import app.di.presenter.CameraPresenterFactory;
import app.injection.activity.CameraActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.di.module.CameraModule;
import com.jalverex.chat.mvp.model.CameraModel;
import com.jalverex.chat.mvp.presenter.CameraPresenter;
import com.jalverex.chat.mvp.ui.activity.CameraActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its own memoized providers. Activities injected through the same instance
 * therefore share one presenter, adapter and layout manager, and only a new component yields new
 * ones.
 */
public final class CameraComponentImpl implements CameraActivityComponent {
        /**
         * The provider fields are public and non-final and are filled only by initialize, so they
         * hold null until the constructor has finished.
         */
        public Provider<Application> applicationProvider;

        public Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

        public Provider<Gson> gsonProvider;

        /**
         * Assigned inside the expression that builds modelProvider and not read anywhere else in
         * this class; modelProvider is what the presenter sees.
         */
        public Provider<CameraModel> cameraModelProvider;

        public Provider<ReadModel> modelProvider;

        public Provider<HostView> viewProvider;

        public Provider<RxErrorHandler> errorHandlerProvider;

        public Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

        public Provider<com.jess.arms.integration.AppManager> appManagerProvider;

        public Provider<CameraPresenter> cameraPresenterProvider;

        public Provider<BaseSuperAdapter<String, BaseViewHolder>> adapterProvider;

        public Provider<LinearLayoutManager> layoutManagerProvider;

        /**
         * Read only by injectCameraActivity, which takes the error handler straight from here
         * instead of going through errorHandlerProvider.
         */
        public final com.jess.arms.di.component.AppComponent appComponent;

        /**
         * The field is set before initialize so it is in place for any later inject call. The
         * builder rejects null arguments, but calling this public constructor directly skips those
         * checks.
         */
        public CameraComponentImpl(CameraModule cameraModule, com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize(cameraModule, appComponentParam);
        }

        public static CameraComponentBuilder builder() {
            return new CameraComponentBuilder();
        }

        /**
         * Each create call receives the provider objects the fields hold at that moment, so order
         * matters. Repository, Gson and application must come before the model, the model and view
         * before the presenter, and the view before the layout manager; reordering would hand null
         * to a factory. DoubleCheck makes each wrapped factory build its object once per
         * component, thread-safely, and return that same instance on every later get().
         */
        public final void initialize(final CameraModule cameraModule, final com.jess.arms.di.component.AppComponent appComponentParam) {
            this.repositoryProvider = new CameraComponentImpl.ServiceManagerProvider(appComponentParam);
            this.gsonProvider = new CameraComponentImpl.GsonProvider(appComponentParam);
            this.applicationProvider = new CameraComponentImpl.ApplicationProvider(appComponentParam);
            // the camera model provider is built first and handed to the module's contract model factory
            this.modelProvider=DoubleCheck.provider(CameraModelFactory.create(cameraModule, cameraModelProvider= DoubleCheck.provider( app.di.model2.CameraModelFactory.create(repositoryProvider,gsonProvider,applicationProvider))));
            this.viewProvider = DoubleCheck.provider(CameraFactory.create(cameraModule));
            // These three are not wrapped in DoubleCheck, so every get() calls through to the
            // application component again.
            this.errorHandlerProvider = new CameraComponentImpl.ErrorHandlerProvider(appComponentParam);
            this.imageLoaderProvider = new CameraComponentImpl.DataManagerProvider(appComponentParam);
            this.appManagerProvider = new CameraComponentImpl.CommonDataProvider(appComponentParam);
            // Because of the DoubleCheck wrapper, nothing in this chain is built during
            // initialize. The model, view and services are resolved only when
            // cameraPresenterProvider.get() is first called in injectCameraActivity.
            this.cameraPresenterProvider = DoubleCheck.provider(CameraPresenterFactory.create(modelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider));
            this.adapterProvider = DoubleCheck.provider(CameraAdapterFactory.create(cameraModule));
            // Takes the same memoized viewProvider as the presenter, so the layout manager and
            // presenter see one view instance.
            this.layoutManagerProvider = DoubleCheck.provider(CameraLayoutManagerFactory.create(cameraModule, viewProvider));
        }

        @Override
        public void inject(CameraActivity activity) {
            injectCameraActivity(activity);
        }

        /**
         * Sets presenter, adapter, layout manager and error handler on the activity, in that
         * order, and returns the same instance. A second call on one component reuses the memoized
         * objects. The error handler, however, is read afresh each time, and a null from the
         * application component throws NullPointerException with the message shown.
         */
        public final CameraActivity injectCameraActivity(CameraActivity instance) {
            ActivityPresenterInjector.injectPresenter(instance, cameraPresenterProvider.get());
            CameraActivityInjector.injectAdapter(instance, adapterProvider.get());
            CameraActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
            CameraActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Setters reject null at once with NullPointerException, and a repeated setter call
         * replaces the earlier value.
         */
        public static final class CameraComponentBuilder {
            public CameraModule cameraModule;

            public com.jess.arms.di.component.AppComponent appComponent;

            public CameraComponentBuilder() {
            }

            public CameraComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
                this.appComponent = Preconditions.checkNotNull(appComponentParam);
                return this;
            }

            public CameraComponentBuilder cameraModule(CameraModule cameraModuleParam) {
                this.cameraModule = Preconditions.checkNotNull(cameraModuleParam);
                return this;
            }

            /**
             * Throws IllegalStateException naming the missing class if a setter was never called.
             * The module is checked first, so with both missing the error names CameraModule.
             */
            public CameraActivityComponent build() {
                Preconditions.checkBuilderRequirement(cameraModule, CameraModule.class);
                Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
                return new CameraComponentImpl(cameraModule, appComponent);
            }
        }

        /**
         * Supplies the app manager. Like each sibling below, get() delegates to the application
         * component on every call and turns a null result into NullPointerException, so a missing
         * binding surfaces at injection time rather than at construction.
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
         * Supplies the RxErrorHandler for the presenter; injectCameraActivity reads its own copy
         * without going through this class.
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
         * Supplies the Application that both the model factory and the presenter factory receive.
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
         * Supplies the Gson instance passed to the model factory.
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
         * Supplies the repository manager the model factory needs; it must exist before initialize
         * creates the model provider.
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
