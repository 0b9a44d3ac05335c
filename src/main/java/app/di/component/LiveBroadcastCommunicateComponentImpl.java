/*
 * Builds the object graph for LiveBroadcastCommunicateFragment from a
 * LiveBroadcastCommunicateModule and an AppComponent. Small provider classes fetch app-wide
 * objects from the AppComponent and reject null. initialize chains them into memoised model,
 * provideInteractor, provideModule and presenter providers. On injection the fragment receives the
 * presenter and then, separately, an RxErrorHandler read straight from the AppComponent, which is
 * the only use of the stored appComponent field. The builder must be given both inputs before
 * build creates the component.
 */
package app.di.component;

import android.app.Application;

import app.di.module.LiveBroadcastCommunicateModule;
import app.di.module.LiveCommunicateServiceProviderFactory;
import app.di.module.SecondServiceProviderFactory;
import app.chat.mvp.contract.LiveRoomService;
import app.chat.mvp.contract.LiveRoomView;
import app.di.model.LiveBroadcastCommunicateModelFactory;
import app.chat.presenter.factory.LiveBroadcastCommunicatePresenterFactory;
import app.fragment.di.LiveBroadcastCommunicateFragmentInjector;

import com.jalverex.chat.mvp.model.LiveBroadcastCommunicateModel;
import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter;
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastCommunicateFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastCommunicateComponentImpl
        implements LiveBroadcastCommunicateFragmentComponent {

    /**
     * Memoised: the first get builds the presenter, and each fragment injected through this
     * component receives that same instance.
     */
    public Provider<LiveBroadcastCommunicatePresenter> liveBroadcastCommunicatePresenterProvider;

    /**
     * Also memoised, so provideInteractorProvider is built on one model per component.
     */
    public Provider<LiveBroadcastCommunicateModel> liveBroadcastCommunicateModelProvider;

    public Provider<RxErrorHandler> getErrorHandlerProvider;

    public Provider<Application> getApplicationProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;

    public Provider<com.jess.arms.integration.AppManager> getAppManagerProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> getRepositoryManagerProvider;

    /**
     * Built from the module plus the cached model, and cached in turn; it is the first argument to
     * the presenter factory.
     */
    public Provider<LiveRoomService> provideInteractorProvider;

    /**
     * Depends only on the module; it is the second argument to the presenter factory.
     */
    public Provider<LiveRoomView> provideModuleProvider;

    /**
     * Kept for injection time, when the error handler is read from it directly rather than through
     * getErrorHandlerProvider.
     */
    public final com.jess.arms.di.component.AppComponent appComponent;

    public LiveBroadcastCommunicateComponentImpl(LiveBroadcastCommunicateModule module,
            com.jess.arms.di.component.AppComponent appComponent) {

        // Stored before initialize runs. initialize itself works from its parameter, so only the
        // injection method needs this field.
        this.appComponent = appComponent;

        initialize(module, appComponent);
    }

    public static LiveBroadcastCommunicateComponentBuilder builder() {
        return new LiveBroadcastCommunicateComponentBuilder();
    }

    /**
     * Order matters because each create call takes the provider objects the fields hold at that
     * instant. So the three app-level providers come before the model factory, and the module,
     * handler, loader and manager providers come before the presenter factory. Reordering would
     * pass null into a factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(LiveBroadcastCommunicateModule module, com.jess.arms.di.component.AppComponent appComponent) {

        this.getRepositoryManagerProvider =
                new Provider_getRepositoryManagerProvider(appComponent);

        this.getGsonProvider = new Provider_getGsonProvider(appComponent);

        this.getApplicationProvider =
                new Provider_getApplicationProvider(appComponent);

        // The model factory reads the repository manager, Gson and Application; DoubleCheck makes
        // the first model built the only one for this component.
        this.liveBroadcastCommunicateModelProvider = DoubleCheck.provider(LiveBroadcastCommunicateModelFactory.create(
                        getRepositoryManagerProvider,
                        getGsonProvider,
                        getApplicationProvider));

        this.provideInteractorProvider =
                DoubleCheck.provider(LiveCommunicateServiceProviderFactory.create(
                        module, liveBroadcastCommunicateModelProvider));
        this.provideModuleProvider =
                DoubleCheck.provider(SecondServiceProviderFactory.create(
                        module));

        this.getErrorHandlerProvider =
                new Provider_getErrorHandlerProvider(appComponent);

        this.getImageLoaderProvider =
                new Provider_getImageLoaderProvider(appComponent);

        this.getAppManagerProvider =
                new Provider_getAppManagerProvider(appComponent);

        // Of the six inputs, getApplicationProvider is the same object the model factory received.
        this.liveBroadcastCommunicatePresenterProvider =
                DoubleCheck.provider(LiveBroadcastCommunicatePresenterFactory.create(
                        provideInteractorProvider,
                        provideModuleProvider,
                        getErrorHandlerProvider,
                        getApplicationProvider,
                        getImageLoaderProvider,
                        getAppManagerProvider));
    }

    @Override
    public void inject(LiveBroadcastCommunicateFragment fragment) {
        injectLiveBroadcastCommunicateFragment(fragment);
    }

    /**
     * Sets the presenter first and the error handler second. If rxErrorHandler() returns null, the
     * NullPointerException is thrown only after the presenter has already been set on the
     * fragment.
     */
    public final LiveBroadcastCommunicateFragment injectLiveBroadcastCommunicateFragment(
            LiveBroadcastCommunicateFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, liveBroadcastCommunicatePresenterProvider.get());
        // Called on every injection with no caching, and not through the presenter's providers;
        // this handler goes to the fragment itself.
        RxErrorHandler errorHandler = appComponent.rxErrorHandler();
        Preconditions.checkNotNull(errorHandler,
                "Cannot return null from a non-@Nullable component method");
        LiveBroadcastCommunicateFragmentInjector.injectRxErrorHandler(instance, errorHandler);
        return instance;
    }

    public static final class LiveBroadcastCommunicateComponentBuilder {

        public LiveBroadcastCommunicateModule liveBroadcastCommunicateModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Rejects null immediately with a NullPointerException; a repeat call overwrites the
         * earlier component.
         */
        public LiveBroadcastCommunicateComponentBuilder addAppComponent(com.jess.arms.di.component.AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public LiveBroadcastCommunicateComponentBuilder addModule(LiveBroadcastCommunicateModule module) {
            this.liveBroadcastCommunicateModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both fields must be set; checkBuilderRequirement throws an IllegalStateException naming
         * whichever class is missing, so no component is built half-wired.
         */
        public LiveBroadcastCommunicateFragmentComponent build() {
            Preconditions.checkBuilderRequirement(
                    liveBroadcastCommunicateModule, LiveBroadcastCommunicateModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new LiveBroadcastCommunicateComponentImpl(liveBroadcastCommunicateModule, appComponent);
        }
    }

    /**
     * No cache here: every get calls appComponent.gson() again.
     */
    public static class Provider_getGsonProvider implements Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Turns a null from appComponent.gson() into a NullPointerException with the message below,
         * so null never reaches the model factory.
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
     * Declared below the methods that use it; its position has no effect.
     */
    public Provider<Gson> getGsonProvider;

    public static class Provider_getApplicationProvider implements
            Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for appComponent.application(), whose result is shared by the model and the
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
         * Read only by the model factory; a null repositoryManager() turns into a
         * NullPointerException with the shared message.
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
         * Feeds only the presenter factory. The injection method bypasses it and calls
         * appComponent.rxErrorHandler() itself, with the same null check.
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
         * Same null check for appComponent.imageLoader(), which is read only by the presenter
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
         * Same for appComponent.appManager(); each get calls through again.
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
