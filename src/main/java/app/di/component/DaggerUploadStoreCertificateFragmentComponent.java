/*
 * Builds the dependencies of UploadStoreCertificateFragment and hands the fragment its presenter.
 * The Builder collects an UploadStoreCertificateModule and an AppComponent, and the constructor
 * wires a chain of providers from them. App-wide objects (repository manager, Gson, Application,
 * error handler, image loader, app manager) are read from the AppComponent through small adapter
 * providers. The model, the PlaceholderService and PlaceholderView bindings and the presenter are
 * each wrapped in DoubleCheck, so one instance of each exists per component. The presenter chain
 * is first requested when inject calls presenterProvider.get().
 */
package app.di.component;

import android.app.Application;

import app.di.module.UploadStoreCertificateFactory;
import app.di.module.UploadStoreCertificateModule;
import app.di.module.FirstServiceProviderFactory;
import app.chat.mvp.contract.PlaceholderService;
import app.chat.mvp.contract.PlaceholderView;
import app.di.model.UploadStoreCertificateModelFactory;
import app.chat.presenter.factory.UploadStoreCertificatePresenterFactory;
import com.jalverex.chat.mvp.model.UploadStoreCertificateModel;
import com.jalverex.chat.mvp.presenter.UploadStoreCertificatePresenter;
import com.jalverex.chat.mvp.ui.fragment.UploadStoreCertificateFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUploadStoreCertificateFragmentComponent implements UploadStoreCertificateFragmentComponent {
    /**
     * Every provider field is assigned once in initialize; the DoubleCheck-wrapped ones keep their
     * instance after their first get.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * Cached by DoubleCheck, so the model is created on its first get, and that same instance
     * backs provideModelProvider for the life of this component.
     */
    public Provider<UploadStoreCertificateModel> uploadStoreCertificateModelProvider;
    public Provider<PlaceholderService> provideModelProvider;
    public Provider<PlaceholderView> provideViewProvider;
    public Provider<RxErrorHandler> rxErrorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    /**
     * Also DoubleCheck-wrapped, so repeated inject calls on one component hand out the same
     * presenter, while a newly built component yields a new one.
     */
    public Provider<UploadStoreCertificatePresenter> presenterProvider;

    /**
     * Call setModule and setAppComponent with non-null values and then build; if either is left
     * unset, build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UploadStoreCertificateFragment fragment) {
        injectUploadStoreCertificateFragment(fragment);
    }

    /**
     * Order matters: each factory receives provider fields that must already be assigned. For
     * example, the model factory reads repositoryManagerProvider, gsonProvider and
     * applicationProvider from just above, so moving it earlier would pass it null providers.
     * applicationProvider is shared by the model and presenter factories.
     */
    public final void initialize(UploadStoreCertificateModule module, AppComponent appComponent) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        uploadStoreCertificateModelProvider = DoubleCheck.provider(UploadStoreCertificateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The PlaceholderService binding resolves to the model instance fetched from the cached
        // model provider.
        provideModelProvider = DoubleCheck.provider(UploadStoreCertificateFactory.create(module, uploadStoreCertificateModelProvider));
        // The view binding takes only the module as input, with nothing from the AppComponent.
        provideViewProvider = DoubleCheck.provider(FirstServiceProviderFactory.create(module));
        // These three adapters cache nothing, so each get asks the AppComponent again; only the
        // presenter built from them is cached.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // The six providers are passed positionally, and their order must match the parameter
        // order of UploadStoreCertificatePresenterFactory.create.
        presenterProvider = DoubleCheck.provider(UploadStoreCertificatePresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Returns the same fragment it received. Each call invokes presenterProvider.get(), which
     * returns the cached presenter after the first call.
     */
    public final UploadStoreCertificateFragment injectUploadStoreCertificateFragment(UploadStoreCertificateFragment fragment) {
        BaseFragmentInjector.injectPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    /**
     * When reached through Builder.build, both arguments have already been checked non-null.
     */
    public DaggerUploadStoreCertificateFragmentComponent(UploadStoreCertificateModule module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Reads appManager() from the AppComponent on every get and keeps no instance of its own; a
     * null result throws NullPointerException with the given message.
     */
    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as AppManagerProvider, for imageLoader().
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as AppManagerProvider, for rxErrorHandler().
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as AppManagerProvider, for application(); this one feeds both the model and the
     * presenter factories.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as AppManagerProvider, for gson().
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as AppManagerProvider, for repositoryManager().
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter throws NullPointerException on a null argument right away, so a null value never
     * reaches build.
     */
    public static final class Builder {
        public UploadStoreCertificateModule module;
        public AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws IllegalStateException naming the type whose setter was never called. Each call
         * makes a fresh component, so presenter and model instances are never shared between
         * components built from one Builder.
         */
        public UploadStoreCertificateFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module, UploadStoreCertificateModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUploadStoreCertificateFragmentComponent(module, appComponent);
        }

        public Builder setModule(UploadStoreCertificateModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder() {}
    }
}
