/*
 * Wires the photo upload fragment's dependencies from an UploadPhotoModule and an AppComponent,
 * then gives an UploadPhotoFragment its presenter and an RxErrorHandler. The builder requires both
 * inputs and the constructor passes them to initialize. initialize wraps AppComponent lookups as
 * providers, builds the model from three of them, a VipApi contract from module and model, and a
 * TagView2 view from the module. The presenter combines these with error handler, image loader and
 * app manager. DoubleCheck caches model, contract, view and presenter, so all fragments injected
 * by one component share them.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadPhotoModel;
import com.jalverex.chat.mvp.presenter.UploadPhotoPresenter;
import com.jalverex.chat.mvp.ui.fragment.UploadPhotoFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.UploadPhotoFactory;
import app.di.factory.UploadPhotoModule;
import app.di.factory.UploadPhotoViewFactory;
import app.di.model2.UploadPhotoModelFactory;
import app.di.presenter.UploadPhotoPresenterFactory;
import app.mvp.contract.TagView2;
import app.mvp.contract.VipApi;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.UploadPhotoFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUploadPhotoComponent implements UploadPhotoComponent {
    public Provider<AppManager> dataManager;
    public Provider<ImageLoader> imageLoader;
    public Provider<RxErrorHandler> rxErrorHandler;
    /**
     * View provider derived solely from the module.
     */
    public Provider<TagView2> uploadPhotoView;
    /**
     * Contract provider typed VipApi, built from the module and the cached UploadPhotoModel.
     */
    public Provider<VipApi> uploadPhotoContract;
    public Provider<UploadPhotoPresenter> uploadPhotoPresenter;
    public Provider<Gson> gson;
    public Provider<IRepositoryManager> appManager;
    public Provider<Application> application;
    public Provider<UploadPhotoModel> uploadPhotoModel;
    /**
     * Retained so injectFragment can read the error handler from AppComponent on every injection.
     */
    public final AppComponent appComponent;

    /**
     * The field is set before initialize runs, though initialize receives AppComponent as a
     * parameter and does not read the field.
     */
    public DaggerUploadPhotoComponent(UploadPhotoModule uploadPhotoModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(uploadPhotoModuleParam, appComponent);
    }

    public static UploadPhotoComponentBuilder builder() {
        return new UploadPhotoComponentBuilder();
    }

    @Override
    public void inject(UploadPhotoFragment arg0) {
        injectFragment(arg0);
    }

    /**
     * Assignment order is significant: factories receive provider fields as they are at the call.
     * Every provider must be set above the line that passes it on.
     */
    public final void initialize(UploadPhotoModule uploadPhotoModuleParam, AppComponent appComponent) {
        this.appManager = new UploadPhotoAppManagerProvider(appComponent);
        this.gson = new UploadPhotoGsonProvider(appComponent);
        this.application = new UploadPhotoApplicationProvider(appComponent);
        // The model factory is given the repository manager, Gson and Application providers, in
        // that order.
        Provider<UploadPhotoModel> uploadPhotoModelProvider = UploadPhotoModelFactory.create(appManager, gson, application);
        // One model per component, reused by the contract and, through it, the presenter.
        this.uploadPhotoModel = DoubleCheck.provider(uploadPhotoModelProvider);
        Provider<VipApi> uploadPhotoContractProvider = UploadPhotoFactory.create(uploadPhotoModuleParam, uploadPhotoModel);
        // Cached so the presenter and any later gets share one contract.
        this.uploadPhotoContract = DoubleCheck.provider(uploadPhotoContractProvider);
        Provider<TagView2> uploadPhotoViewProvider = UploadPhotoViewFactory.create(uploadPhotoModuleParam);
        this.uploadPhotoView = DoubleCheck.provider(uploadPhotoViewProvider);
        this.rxErrorHandler = new UploadPhotoRxErrorHandlerProvider(appComponent);
        // These adapters are consumed only by the presenter factory, so they must be assigned
        // before it.
        this.imageLoader = new UploadPhotoImageLoaderProvider(appComponent);
        this.dataManager = new UploadPhotoDataManagerProvider(appComponent);
        Provider<UploadPhotoPresenter> uploadPhotoPresenterProvider = UploadPhotoPresenterFactory.create(uploadPhotoContract, uploadPhotoView, rxErrorHandler, application, imageLoader, dataManager);
        // Every fragment injected by this component gets this single presenter.
        this.uploadPhotoPresenter = DoubleCheck.provider(uploadPhotoPresenterProvider);
    }

    /**
     * Sets the presenter first, creating it on the first call, then fetches the error handler from
     * AppComponent and sets it through a second injector.
     */
    public final UploadPhotoFragment injectFragment(UploadPhotoFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, uploadPhotoPresenter.get());
        RxErrorHandler handler = appComponent.rxErrorHandler();
        // A null handler throws NullPointerException here, leaving the fragment with its presenter
        // set but no handler.
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        UploadPhotoFragmentInjector.injectErrorHandler(instance, handler);
        return instance;
    }

    /**
     * Collects the two required inputs. Setters reject null immediately and can be chained or
     * repeated, with the last value kept.
     */
    public static final class UploadPhotoComponentBuilder {
        public UploadPhotoModule uploadPhotoModule;
        public AppComponent appComponent;

        public UploadPhotoComponentBuilder() {
        }

        public UploadPhotoComponentBuilder setUploadPhotoModule(UploadPhotoModule uploadPhotoModule) {
            this.uploadPhotoModule = Preconditions.checkNotNull(uploadPhotoModule);
            return this;
        }

        public UploadPhotoComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException naming whichever input is missing. Each call returns a
         * new component with its own cached graph.
         */
        public UploadPhotoComponent build() {
            Preconditions.checkBuilderRequirement(uploadPhotoModule, UploadPhotoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUploadPhotoComponent(uploadPhotoModule, appComponent);
        }
    }

    /**
     * Calls AppComponent.application() on every get() and throws if it yields null.
     */
    public static class UploadPhotoApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public UploadPhotoApplicationProvider(AppComponent appComponent) {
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
     * Backs the dataManager field with AppComponent.appManager(), uncached.
     */
    public static class UploadPhotoDataManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public UploadPhotoDataManagerProvider(AppComponent appComponent) {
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
     * Image loader lookup per get(), passed only to the presenter factory.
     */
    public static class UploadPhotoImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public UploadPhotoImageLoaderProvider(AppComponent appComponent) {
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
     * Used by the presenter factory. injectFragment bypasses it and asks AppComponent directly.
     */
    public static class UploadPhotoRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public UploadPhotoRxErrorHandlerProvider(AppComponent appComponent) {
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
     * Gson lookup for the model factory, with a null result rejected.
     */
    public static class UploadPhotoGsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public UploadPhotoGsonProvider(AppComponent appComponent) {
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
     * Backs the appManager field with AppComponent.repositoryManager(), the first input to the
     * model factory.
     */
    public static class UploadPhotoAppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public UploadPhotoAppManagerProvider(AppComponent appComponent) {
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
