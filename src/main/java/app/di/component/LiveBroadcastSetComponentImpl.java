/*
 * Wires LiveBroadcastSetFragment to its presenter using a LiveBroadcastSetModule and an
 * AppComponent. Null-checking providers pull app-wide objects from the AppComponent, and
 * initialize links them into memoised model, provideInteractor, provideModule and presenter
 * providers. Injection hands the fragment the presenter and then an RxErrorHandler taken directly
 * from the stored AppComponent. Construction goes through the builder, which requires both the
 * module and the AppComponent before it creates anything.
 */
package app.di.component;

import android.app.Application;

import app.di.module.LiveBroadcastSetModule;
import app.di.module.LiveSetServiceProviderFactory;
import app.di.module.ThirdServiceProviderFactory;
import app.chat.mvp.contract.BroadcastService;
import app.chat.mvp.contract.WalletView;
import app.di.model.LiveBroadcastSetModelFactory;
import app.chat.presenter.factory.LiveBroadcastSetPresenterFactory;
import app.fragment.di.LiveBroadcastSetFragmentInjector;

import com.jalverex.chat.mvp.model.LiveBroadcastSetModel;
import com.jalverex.chat.mvp.presenter.LiveBroadcastSetPresenter;
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastSetFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastSetComponentImpl
        implements LiveBroadcastSetFragmentComponent {

    /**
     * One presenter per component: DoubleCheck keeps the first instance and returns it to every
     * later injection.
     */
    public Provider<LiveBroadcastSetPresenter> liveBroadcastSetPresenterProvider;

    /**
     * Cached, so provideInteractorProvider wraps one model for the life of this component.
     */
    public Provider<LiveBroadcastSetModel> liveBroadcastSetModelProvider;

    public Provider<RxErrorHandler> getErrorHandlerProvider;

    public Provider<Application> getApplicationProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;

    public Provider<com.jess.arms.integration.AppManager> getAppManagerProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> getRepositoryManagerProvider;

    /**
     * Comes from the module and the cached model; it is cached itself and passed first to the
     * presenter factory.
     */
    public Provider<BroadcastService> provideInteractorProvider;

    /**
     * Comes from the module alone and is passed second to the presenter factory.
     */
    public Provider<WalletView> provideModuleProvider;

    /**
     * Read again on each injection to get the fragment's RxErrorHandler.
     */
    public final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * No null checks here; on the builder path both arguments have already been checked.
     */
    public LiveBroadcastSetComponentImpl(LiveBroadcastSetModule module, com.jess.arms.di.component.AppComponent appComponent) {

        this.appComponent = appComponent;

        initialize(module, appComponent);
    }

    public static LiveBroadcastSetComponentBuilder builder() {
        return new LiveBroadcastSetComponentBuilder();
    }

    /**
     * The order of assignments is required. A create call gets whatever provider objects are in
     * the fields at call time, so every input must be assigned above the factory that takes it, or
     * that factory receives null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(LiveBroadcastSetModule module, com.jess.arms.di.component.AppComponent appComponent) {

        this.getRepositoryManagerProvider =
                new Provider_getRepositoryManagerProvider(appComponent);

        this.getGsonProvider = new Provider_getGsonProvider(appComponent);

        this.getApplicationProvider =
                new Provider_getApplicationProvider(appComponent);

        // The model's inputs are the repository manager, Gson and Application providers; the
        // DoubleCheck wrapper makes the first model built the only one per component.
        this.liveBroadcastSetModelProvider = DoubleCheck.provider(LiveBroadcastSetModelFactory.create(
                        getRepositoryManagerProvider,
                        getGsonProvider,
                        getApplicationProvider));

        // The model provider is passed only here, not to the presenter factory.
        this.provideInteractorProvider =
                DoubleCheck.provider(LiveSetServiceProviderFactory.create(
                        module, liveBroadcastSetModelProvider));
        // Unlike provideInteractorProvider, it does not depend on the model.
        this.provideModuleProvider =
                DoubleCheck.provider(ThirdServiceProviderFactory.create(module));

        this.getErrorHandlerProvider =
                new Provider_getErrorHandlerProvider(appComponent);

        this.getImageLoaderProvider =
                new Provider_getImageLoaderProvider(appComponent);

        this.getAppManagerProvider =
                new Provider_getAppManagerProvider(appComponent);

        // getApplicationProvider is passed here as well as to the model factory, so both read
        // application() from the same AppComponent.
        this.liveBroadcastSetPresenterProvider =
                DoubleCheck.provider(LiveBroadcastSetPresenterFactory.create(
                        provideInteractorProvider,
                        provideModuleProvider,
                        getErrorHandlerProvider,
                        getApplicationProvider,
                        getImageLoaderProvider,
                        getAppManagerProvider));
    }

    @Override
    public void inject(LiveBroadcastSetFragment fragment) {
        injectLiveBroadcastSetFragment(fragment);
    }

    /**
     * The presenter is injected first. If rxErrorHandler() then returns null, the
     * NullPointerException is thrown with the presenter already set on the fragment. The handler
     * is fetched fresh each time, not taken from getErrorHandlerProvider.
     */
    public final LiveBroadcastSetFragment injectLiveBroadcastSetFragment(LiveBroadcastSetFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, liveBroadcastSetPresenterProvider.get());
        RxErrorHandler errorHandler = appComponent.rxErrorHandler();
        Preconditions.checkNotNull(errorHandler,
                "Cannot return null from a non-@Nullable component method");
        LiveBroadcastSetFragmentInjector.injectRxErrorHandler(instance, errorHandler);
        return instance;
    }

    /**
     * Holds the two inputs until build; both start out null.
     */
    public static final class LiveBroadcastSetComponentBuilder {

        public LiveBroadcastSetModule liveBroadcastSetModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Null fails fast with a NullPointerException; a later call replaces the stored component.
         */
        public LiveBroadcastSetComponentBuilder addAppComponent(com.jess.arms.di.component.AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public LiveBroadcastSetComponentBuilder addModule(LiveBroadcastSetModule module) {
            this.liveBroadcastSetModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A missing module or AppComponent makes checkBuilderRequirement throw an
         * IllegalStateException naming that class, before any provider is created.
         */
        public LiveBroadcastSetFragmentComponent build() {
            Preconditions.checkBuilderRequirement(
                    liveBroadcastSetModule, LiveBroadcastSetModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new LiveBroadcastSetComponentImpl(liveBroadcastSetModule, appComponent);
        }
    }

    /**
     * Each get calls appComponent.gson() anew; nothing is cached in this class.
     */
    public static class Provider_getGsonProvider implements Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.gson() becomes a NullPointerException with the message below,
         * instead of reaching the model factory.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public Gson get() {
            String error = "Cannot return null from a non-@Nullable component method";
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, error);
            return gson;
        }
    }

    /**
     * Its place after the nested classes does not affect its use in initialize.
     */
    public Provider<Gson> getGsonProvider;

    public static class Provider_getApplicationProvider implements
            Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for appComponent.application(); the result is used by both the model and the
         * presenter.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public Application get() {
            String error = "Cannot return null from a non-@Nullable component method";
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, error);
            return application;
        }
    }

    public static class Provider_getRepositoryManagerProvider implements
            Provider<com.jess.arms.integration.IRepositoryManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Only the model factory reads this; a null repositoryManager() becomes a
         * NullPointerException carrying the shared message.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            String error = "Cannot return null from a non-@Nullable component method";
            com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, error);
            return repositoryManager;
        }
    }

    public static class Provider_getErrorHandlerProvider implements
            Provider<RxErrorHandler> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Only the presenter factory reads this provider; the fragment's own handler comes
         * straight from appComponent in the injection method.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public RxErrorHandler get() {
            String error = "Cannot return null from a non-@Nullable component method";
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(rxErrorHandler, error);
            return rxErrorHandler;
        }
    }

    public static class Provider_getImageLoaderProvider implements
            Provider<com.jess.arms.http.imageloader.ImageLoader> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for appComponent.imageLoader(), which is passed only to the presenter
         * factory.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            String error = "Cannot return null from a non-@Nullable component method";
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, error);
            return imageLoader;
        }
    }

    public static class Provider_getAppManagerProvider implements
            Provider<com.jess.arms.integration.AppManager> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same for appComponent.appManager(), called anew on each get.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public com.jess.arms.integration.AppManager get() {
            String error = "Cannot return null from a non-@Nullable component method";
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, error);
            return appManager;
        }
    }
}
