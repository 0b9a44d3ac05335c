package app.di.component;

import android.app.Application;

import app.di.module.GuideModule;
import app.chat.core.di.module.GuideModule_ProvideModelFactory;
import app.chat.core.di.module.GuideModule_ProvideViewFactory;
import app.chat.mvp.contract.StubService;
import app.chat.mvp.contract.StubView;
import app.chat.core.mvp.model.GuideModel_Factory;
import app.chat.core.mvp.presenter.GuidePresenter_Factory;

import com.jalverex.chat.mvp.model.GuideModel;
import com.jalverex.chat.mvp.presenter.GuidePresenter;
import com.jalverex.chat.mvp.ui.activity.GuideActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.mvp.activity.presenter.ActivityPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the GuideActivity object graph on top of appComponent. Each
 * DoubleCheck-wrapped binding is created at most once per instance of this class, so a new
 * component yields a new model, view and presenter.
 */
public final class GuideComponentImpl
        implements GuideActivityComponent {

    public Provider<GuidePresenter> guidePresenterProvider;

    public Provider<GuideModel> guideModelProvider;

    public Provider<RxErrorHandler> getErrorHandlerProvider;

    public Provider<Application> getApplicationProvider;

    public Provider<m.m.a.c.e.b_2> getImageLoaderProvider;

    public Provider<m.m.a.d.f> getAppManagerProvider;

    public Provider<m.m.a.d.j_2> getRepositoryManagerProvider;

    public Provider<StubView> provideViewProvider;

    public Provider<StubService> provideModelProvider;

    /**
     * appComponent is not kept as a field here; only the provider adapters built in initialize
     * hold on to it.
     */
    public GuideComponentImpl(GuideModule module, m.m.a.b.a.a_2 appComponent) {

        initialize(module, appComponent);
    }

    public static GuideComponentBuilder builder() {
        return new GuideComponentBuilder();
    }

    /**
     * Order matters: each factory captures the provider objects passed to create(), so every field
     * must be assigned before the line that reads it. A factory moved above its inputs would
     * capture null and fail only when get() is first called.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(GuideModule module, m.m.a.b.a.a_2 appComponent) {

        // These adapters are not cached, so every get() calls through to appComponent again.
        this.getRepositoryManagerProvider =
                new Provider_getRepositoryManagerProvider(appComponent);

        this.getGsonProvider = new Provider_getGsonProvider(appComponent);

        this.getApplicationProvider =
                new Provider_getApplicationProvider(appComponent);

        // Nothing is constructed here. The model is built on the first get(), and DoubleCheck then
        // returns that same instance for the life of this component.
        this.guideModelProvider = DoubleCheck.provider(GuideModel_Factory.create(
                        getRepositoryManagerProvider,
                        getGsonProvider,
                        getApplicationProvider));

        this.provideModelProvider = DoubleCheck.provider(GuideModule_ProvideModelFactory.create(
                        module,
                        guideModelProvider));
        this.provideViewProvider =
                DoubleCheck.provider(GuideModule_ProvideViewFactory.create(module));

        this.getErrorHandlerProvider =
                new Provider_getErrorHandlerProvider(appComponent);

        this.getImageLoaderProvider =
                new Provider_getImageLoaderProvider(appComponent);

        this.getAppManagerProvider =
                new Provider_getAppManagerProvider(appComponent);

        // The first get() on this provider pulls the whole chain, so a null from any appComponent
        // getter surfaces here as a NullPointerException.
        this.guidePresenterProvider =
                DoubleCheck.provider(GuidePresenter_Factory.create(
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
     * Injecting twice through the same component gives both activities the same presenter, because
     * guidePresenterProvider is memoized.
     */
    public final GuideActivity injectGuideActivity(GuideActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, guidePresenterProvider.get());
        return instance;
    }

    /**
     * The add methods reject null at once with NullPointerException, and calling one again
     * replaces the earlier value. build() throws IllegalStateException if either input was never
     * set.
     */
    public static final class GuideComponentBuilder {

        public GuideModule guideModule;

        public m.m.a.b.a.a_2 appComponent;

        public GuideComponentBuilder addAppComponent(m.m.a.b.a.a_2 component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public GuideComponentBuilder addModule(GuideModule module) {
            this.guideModule = Preconditions.checkNotNull(module);
            return this;
        }

        public GuideActivityComponent build() {
            Preconditions.checkBuilderRequirement(guideModule, GuideModule.class);
            Preconditions.checkBuilderRequirement(appComponent, m.m.a.b.a.a_2.class);
            return new GuideComponentImpl(guideModule, appComponent);
        }
    }

    public static class Provider_getGsonProvider implements Provider<Gson> {
        public final m.m.a.b.a.a_2 appComponent;

        public Provider_getGsonProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Turns a null from appComponent.e() into a NullPointerException carrying the message
         * below, so null never reaches the model factory.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public Gson get() {
            String error = "Cannot return null from a non-@Nullable component method";
            Gson gson = appComponent.e();
            Preconditions.checkNotNull(gson, error);
            return gson;
        }
    }

    /**
     * Declared after the nested classes but assigned in initialize before the model factory reads
     * it.
     */
    public Provider<Gson> getGsonProvider;

    public static class Provider_getApplicationProvider implements
            Provider<Application> {
        public final m.m.a.b.a.a_2 appComponent;

        public Provider_getApplicationProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for appComponent.d(), whose result feeds both the model and the
         * presenter.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public Application get() {
            String error = "Cannot return null from a non-@Nullable component method";
            Application application = appComponent.d();
            Preconditions.checkNotNull(application, error);
            return application;
        }
    }

    public static class Provider_getRepositoryManagerProvider implements
            Provider<m.m.a.d.j_2> {
        public final m.m.a.b.a.a_2 appComponent;

        public Provider_getRepositoryManagerProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for appComponent.i(), used only by the model factory.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public m.m.a.d.j_2 get() {
            String error = "Cannot return null from a non-@Nullable component method";
            m.m.a.d.j_2 repositoryManager = appComponent.i();
            Preconditions.checkNotNull(repositoryManager, error);
            return repositoryManager;
        }
    }

    public static class Provider_getErrorHandlerProvider implements
            Provider<RxErrorHandler> {
        public final m.m.a.b.a.a_2 appComponent;

        public Provider_getErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public RxErrorHandler get() {
            String error = "Cannot return null from a non-@Nullable component method";
            RxErrorHandler rxErrorHandler = appComponent.f();
            Preconditions.checkNotNull(rxErrorHandler, error);
            return rxErrorHandler;
        }
    }

    public static class Provider_getImageLoaderProvider implements
            Provider<m.m.a.c.e.b_2> {
        public final m.m.a.b.a.a_2 appComponent;

        public Provider_getImageLoaderProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public m.m.a.c.e.b_2 get() {
            String error = "Cannot return null from a non-@Nullable component method";
            m.m.a.c.e.b_2 imageLoader = appComponent.g();
            Preconditions.checkNotNull(imageLoader, error);
            return imageLoader;
        }
    }

    public static class Provider_getAppManagerProvider implements
            Provider<m.m.a.d.f> {
        public final m.m.a.b.a.a_2 appComponent;

        public Provider_getAppManagerProvider(m.m.a.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public m.m.a.d.f get() {
            String error = "Cannot return null from a non-@Nullable component method";
            m.m.a.d.f appManager = appComponent.a();
            Preconditions.checkNotNull(appManager, error);
            return appManager;
        }
    }
}
