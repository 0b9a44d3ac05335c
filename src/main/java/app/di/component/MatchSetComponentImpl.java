/*
 * Assembles MatchSetActivity's dependencies from a MatchSetModule and an AppComponent. Providers
 * fetch app-wide objects from the AppComponent and reject null. initialize chains them into
 * memoised model, provideModel, provideView and presenter providers, plus a memoised AnswerAdapter
 * provider built from the module alone. Injection sets the presenter on the activity first and the
 * adapter second. Because the model, module-derived, presenter and adapter providers are all
 * wrapped in DoubleCheck, one component instance hands the same presenter and the same adapter to
 * every activity it injects.
 */
package app.di.component;

import android.app.Application;

import app.di.module.AnswerAdapterFactory;
import app.di.module.MatchSetModule;
import app.di.module.MatchSetFactory;
import app.di.module.MatchStatusFactory;
import app.chat.mvp.contract.UserConfigService;
import app.chat.mvp.contract.UserConfigView;
import app.di.model.MatchSetModelFactory;
import app.chat.presenter.factory.MatchSetPresenterFactory;
import app.activity.di.MatchSetActivityInjector;

import com.jalverex.chat.mvp.model.MatchSetModel;
import com.jalverex.chat.mvp.presenter.MatchSetPresenter;
import com.jalverex.chat.mvp.ui.activity.MatchSetActivity;
import com.jalverex.chat.mvp.ui.adapter.AnswerAdapter;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MatchSetComponentImpl
        implements MatchSetActivityComponent {

    /**
     * Memoised: the first get builds the presenter, and later gets return it.
     */
    public Provider<MatchSetPresenter> matchSetPresenterProvider;

    /**
     * Cached, and passed only to the factory behind provideModelProvider.
     */
    public Provider<MatchSetModel> matchSetModelProvider;

    public Provider<RxErrorHandler> getErrorHandlerProvider;

    public Provider<Application> getApplicationProvider;

    public Provider<com.jess.arms.http.imageloader.ImageLoader> getImageLoaderProvider;

    public Provider<com.jess.arms.integration.AppManager> getAppManagerProvider;

    public Provider<com.jess.arms.integration.IRepositoryManager> getRepositoryManagerProvider;

    /**
     * From the module and the cached model; it is cached itself and is the first argument to the
     * presenter factory.
     */
    public Provider<UserConfigService> provideModelProvider;

    /**
     * From the module alone; it is the second argument to the presenter factory.
     */
    public Provider<UserConfigView> provideViewProvider;

    /**
     * Depends only on the module; because it is cached, each activity injected by one component
     * gets the same adapter.
     */
    public Provider<AnswerAdapter> answerAdapterProvider;

    /**
     * The AppComponent is not stored; only the providers built in initialize hold on to it.
     */
    public MatchSetComponentImpl(MatchSetModule module, com.jess.arms.di.component.AppComponent appComponent) {

        initialize(module, appComponent);
    }

    public static MatchSetComponentBuilder builder() {
        return new MatchSetComponentBuilder();
    }

    /**
     * Every create call takes the provider objects held in the fields at that moment, so each
     * input must be assigned above the factory that uses it. The adapter provider comes last but
     * needs only the module, so it could sit anywhere in this method.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(MatchSetModule module, com.jess.arms.di.component.AppComponent appComponent) {

        this.getRepositoryManagerProvider =
                new Provider_getRepositoryManagerProvider(appComponent);

        this.getGsonProvider = new Provider_getGsonProvider(appComponent);

        this.getApplicationProvider =
                new Provider_getApplicationProvider(appComponent);

        // Cached, so however many times the provideModel provider asks, only one model exists per
        // component.
        this.matchSetModelProvider = DoubleCheck.provider(MatchSetModelFactory.create(
                        getRepositoryManagerProvider,
                        getGsonProvider,
                        getApplicationProvider));

        this.provideModelProvider = DoubleCheck.provider(MatchSetFactory.create(
                        module,
                        matchSetModelProvider));
        this.provideViewProvider =
                DoubleCheck.provider(MatchStatusFactory.create(module));

        this.getErrorHandlerProvider =
                new Provider_getErrorHandlerProvider(appComponent);

        this.getImageLoaderProvider =
                new Provider_getImageLoaderProvider(appComponent);

        this.getAppManagerProvider =
                new Provider_getAppManagerProvider(appComponent);

        // getApplicationProvider is the same object handed to the model factory.
        this.matchSetPresenterProvider =
                DoubleCheck.provider(MatchSetPresenterFactory.create(
                        provideModelProvider,
                        provideViewProvider,
                        getErrorHandlerProvider,
                        getApplicationProvider,
                        getImageLoaderProvider,
                        getAppManagerProvider));
        this.answerAdapterProvider =
                DoubleCheck.provider(AnswerAdapterFactory.create(module));
    }

    @Override
    public void inject(MatchSetActivity activity) {
        injectMatchSetActivity(activity);
    }

    /**
     * The presenter is injected first and the adapter second. Both gets are memoised, so a second
     * activity injected by this component receives the same two objects.
     */
    public final MatchSetActivity injectMatchSetActivity(MatchSetActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, matchSetPresenterProvider.get());
        MatchSetActivityInjector.injectAdapter(instance, answerAdapterProvider.get());
        return instance;
    }

    public static final class MatchSetComponentBuilder {

        public MatchSetModule matchSetModule;

        public com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Null is rejected at once with a NullPointerException; repeating the call replaces the
         * component.
         */
        public MatchSetComponentBuilder addAppComponent(com.jess.arms.di.component.AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public MatchSetComponentBuilder addModule(MatchSetModule module) {
            this.matchSetModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the missing class if
         * either setter was skipped.
         */
        public MatchSetActivityComponent build() {
            Preconditions.checkBuilderRequirement(matchSetModule, MatchSetModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MatchSetComponentImpl(matchSetModule, appComponent);
        }
    }

    /**
     * Keeps no cache; each get calls appComponent.gson() again.
     */
    public static class Provider_getGsonProvider implements Provider<Gson> {
        public final com.jess.arms.di.component.AppComponent appComponent;

        public Provider_getGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from appComponent.gson() becomes a NullPointerException with the message below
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
     * Declared after the nested classes, which has no effect on initialize.
     */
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
         * Passed only to the model factory; a null repositoryManager() becomes a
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
         * Passed only to the presenter factory; the activity itself receives no error handler from
         * this component.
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
