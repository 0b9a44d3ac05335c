/*
 * Builds everything GuideActivity needs from a GuideModule and an AppComponent. Small provider
 * classes fetch app-wide objects from the AppComponent and turn a null into an exception.
 * initialize chains those providers into model, service, view and presenter providers, each
 * wrapped in DoubleCheck. The builder is the usual way in, and it refuses to build until both
 * inputs are set. Nothing reaches the activity until inject calls get on the presenter provider,
 * and one component instance then gives every activity it injects the same presenter.
 */
package app.di.component;

import android.app.Application;

import app.di.module.GuideModule;
import app.di.module.GuideFactory;
import app.di.module.GuideStepFactory;
import app.chat.mvp.contract.StubService;
import app.chat.mvp.contract.StubView;
import app.di.model.GuideModelFactory;
import app.chat.presenter.factory.GuidePresenterFactory;

import com.jalverex.chat.mvp.model.GuideModel;
import com.jalverex.chat.mvp.presenter.GuidePresenter;
import com.jalverex.chat.mvp.ui.activity.GuideActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuideComponentImpl
        implements GuideActivityComponent {

    /**
     * Memoised with DoubleCheck: the first get builds the presenter, and every later get on this
     * component returns that same object, so two activities injected by one component share it.
     */
    public Provider<GuidePresenter> guidePresenterProvider;

    /**
     * Also memoised, so the service provider, and with it the presenter, is built on a single
     * model per component.
     */
    public Provider<GuideModel> guideModelProvider;

    /**
     * This field and the other app-level provider fields are not memoised, so each get goes back
     * to the AppComponent.
     */
    public Provider<RxErrorHandler> getErrorHandlerProvider;

    public Provider<Application> getApplicationProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;

    public Provider<com.jess.arms.integration.AppManager> getAppManagerProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> getRepositoryManagerProvider;

    public Provider<StubView> provideViewProvider;

    /**
     * Built from the module and the cached model, then cached itself; it is the first provider
     * passed to the presenter factory.
     */
    public Provider<StubService> provideModelProvider;

    /**
     * Does no null check of its own; on the usual path the builder's checks keep module and
     * appComponent non-null.
     */
    public GuideComponentImpl(GuideModule module, com.jess.arms.di.component.AppComponent appComponent) {

        initialize(module, appComponent);
    }

    public static GuideComponentBuilder builder() {
        return new GuideComponentBuilder();
    }

    /**
     * Order matters because each create call receives whatever the fields hold at that moment. The
     * repository manager, Gson and Application providers must be assigned before the model
     * factory. The service, view, error handler, image loader and app manager providers must be
     * assigned before the presenter factory. Moving a factory line above its inputs would hand it
     * null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(GuideModule module, com.jess.arms.di.component.AppComponent appComponent) {

        this.getRepositoryManagerProvider =
                new Provider_getRepositoryManagerProvider(appComponent);

        // The field is declared further down the class; where it is declared has no effect on this
        // assignment.
        this.getGsonProvider = new Provider_getGsonProvider(appComponent);

        this.getApplicationProvider =
                new Provider_getApplicationProvider(appComponent);

        // Wrapped in DoubleCheck so that, however often the service provider asks, only one model
        // exists per component.
        this.guideModelProvider = DoubleCheck.provider(GuideModelFactory.create(
                        getRepositoryManagerProvider,
                        getGsonProvider,
                        getApplicationProvider));

        this.provideModelProvider = DoubleCheck.provider(GuideFactory.create(
                        module,
                        guideModelProvider));
        // Depends on the module alone, unlike the service provider, which also needs the model.
        this.provideViewProvider =
                DoubleCheck.provider(GuideStepFactory.create(module));

        this.getErrorHandlerProvider =
                new Provider_getErrorHandlerProvider(appComponent);

        this.getImageLoaderProvider =
                new Provider_getImageLoaderProvider(appComponent);

        this.getAppManagerProvider =
                new Provider_getAppManagerProvider(appComponent);

        // The same getApplicationProvider object feeds both this factory and the model factory, so
        // both read application() from the one AppComponent.
        this.guidePresenterProvider =
                DoubleCheck.provider(GuidePresenterFactory.create(
                        provideModelProvider,
                        provideViewProvider,
                        getErrorHandlerProvider,
                        getApplicationProvider,
                        getImageLoaderProvider,
                        getAppManagerProvider));
    }

    @Override
    public void inject(GuideActivity activity) {
        injectGuideActivity(activity);
    }

    /**
     * Calling get on the presenter provider triggers the DoubleCheck chain the first time; on
     * later calls the cached presenter comes back without touching the factories. The instance
     * passed in is also the one returned.
     */
    public final GuideActivity injectGuideActivity(GuideActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, guidePresenterProvider.get());
        return instance;
    }

    public static final class GuideComponentBuilder {

        public GuideModule guideModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Null is rejected at once with a NullPointerException; calling this again replaces the
         * earlier component.
         */
        public GuideComponentBuilder addAppComponent(com.jess.arms.di.component.AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public GuideComponentBuilder addModule(GuideModule module) {
            this.guideModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * If a setter was never called, its field stays null and checkBuilderRequirement throws an
         * IllegalStateException naming the missing class, so no half-wired component is built.
         */
        public GuideActivityComponent build() {
            Preconditions.checkBuilderRequirement(guideModule, GuideModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new GuideComponentImpl(guideModule, appComponent);
        }
    }

    /**
     * Keeps no cache of its own: each get calls appComponent.gson() again.
     */
    public static class Provider_getGsonProvider implements Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Turns a null from appComponent.gson() into a NullPointerException carrying the message
         * below, so null never reaches the model factory.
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

    public Provider<Gson> getGsonProvider;

    public static class Provider_getApplicationProvider implements
            Provider<Application> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for appComponent.application(), whose result feeds both the model and the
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
         * Same null check for appComponent.repositoryManager(), used only by the model factory.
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
         * Read only by the presenter factory; a null rxErrorHandler() becomes a
         * NullPointerException with the shared message instead of reaching that factory.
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
         * Same null check for appComponent.imageLoader(), which is also read only by the presenter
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
         * Same again for appComponent.appManager(); each get calls through, with no caching.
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
