/*
 * Injects MediaSelectActivity with a cached presenter and, separately, an RxErrorHandler taken
 * directly from the AppComponent. Builder checks that a MediaSelectModule and an AppComponent were
 * supplied, and the constructor stores the AppComponent in component before initialize() builds
 * the provider graph. Six adapter classes forward AppComponent accessors on each get(). The model,
 * the module's AuthApi, the MediaListView and the presenter are held once per component by
 * DoubleCheck. injectActivity() uses both the presenter provider and the stored component, in that
 * order.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MediaSelectModel;
import com.jalverex.chat.mvp.presenter.MediaSelectPresenter;
import com.jalverex.chat.mvp.ui.activity.MediaSelectActivity;
import com.google.gson.Gson;

import app.di.factory.MediaSelectFactory;
import app.di.factory.MediaSelectModule;
import app.di.factory.MediaSelectViewFactory;
import app.mvp.contract.AuthApi;
import app.mvp.contract.MediaListView;
import app.di.model2.MediaSelectModelFactory;
import app.di.presenter.MediaSelectPresenterFactory;
import app.injection.activity.MediaSelectActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the media-select screen. Like the other components, it caches one model, view and
 * presenter per instance. It also keeps the app component itself, so injection can read AppManager()
 * directly.
 */
public final class MediaSelectComponent implements MediaSelectActivityComponent {
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<MediaSelectModel> mediaSelectModel;
    public Provider<AuthApi> modelProvider;
    public Provider<MediaListView> viewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> appServiceProvider;
    public Provider<MediaSelectPresenter> presenterProvider;
    /**
     * Read only by injectActivity(), which calls rxErrorHandler() on it. It is the same
     * AppComponent object the adapter classes hold.
     */
    public final AppComponent component;

    /**
     * Using this constructor directly skips the Builder's null checks. A null appComponentParam
     * stored here fails only when injectActivity calls AppManager().
     */
    public MediaSelectComponent(MediaSelectModule mediaSelectModuleParam, AppComponent appComponentParam) {
        // Stored before initialize() runs. initialize() does not read it, so the order of these
        // two lines does not affect the provider graph.
        this.component = appComponentParam;
        initialize(mediaSelectModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory call captures the provider fields' current values. The adapters must therefore
     * be assigned before the model wiring, and all six presenter inputs before the presenter.
     */
    public final void initialize(final MediaSelectModule mediaSelectModuleParam, final AppComponent appComponentParam) {

        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Model, view and presenter are each created once and cached through DoubleCheck
        this.modelProvider =
                DoubleCheck.provider(
                        MediaSelectFactory.create(
                                mediaSelectModuleParam,
                                mediaSelectModel =
                                        DoubleCheck.provider(
                                                MediaSelectModelFactory.create(
                                                        repositoryProvider, gsonProvider, applicationProvider))));

        // The view comes from the module alone and is cached, giving one MediaListView per
        // component.
        this.viewProvider = DoubleCheck.provider(MediaSelectViewFactory.create(mediaSelectModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.commonServiceProvider = new CommonServiceProvider(appComponentParam);
        this.appServiceProvider = new FrameworkServiceProvider(appComponentParam);

        // The first get() builds the presenter through MediaSelectPresenterFactory. Later gets
        // return that instance, so activities injected through the same component share one
        // presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        MediaSelectPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                commonServiceProvider,
                                appServiceProvider));
    }

    /**
     * Only delegates to injectActivity and drops the returned activity, which is the argument
     * itself.
     */
    @Override
    public void inject(MediaSelectActivity activity) {
        injectActivity(activity);
    }

    /**
     * If presenterProvider.get() throws, the error handler is never injected. The activity's
     * handler is fetched fresh on every call, even though the presenter is cached after the first.
     */
    public final MediaSelectActivity injectActivity(MediaSelectActivity activity) {
        // The presenter is set first. If AppManager() then returns null, the NullPointerException below is
        // thrown with the presenter already injected.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        // AppManager() is called afresh on every injection, independently of the presenter's
        // errorHandlerProvider, which also calls AppManager().
        MediaSelectActivityInjector.injectErrorHandler(
                activity,
                Preconditions.checkNotNull(
                        component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * mediaSelectModule(...) and appComponent(...) must both be called first. The public fields
     * can be set directly, which skips the setters' checks but not build()'s.
     */
    public static final class Builder {
        public MediaSelectModule mediaSelectModule;

        public AppComponent appComponent;

        public Builder() {}

        /**
         * Checks the module and then the AppComponent, throwing IllegalStateException for the
         * first one missing. Each call returns a new component with its own caches and its own
         * stored component reference.
         */
        public MediaSelectActivityComponent build() {
            Preconditions.checkBuilderRequirement(mediaSelectModule, MediaSelectModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MediaSelectComponent(mediaSelectModule, appComponent);
        }

        /**
         * Rejects null with NullPointerException at once. A later call replaces the stored module,
         * and returning this allows chaining.
         */
        public Builder mediaSelectModule(MediaSelectModule mediaSelectModule) {
            this.mediaSelectModule = Preconditions.checkNotNull(mediaSelectModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Consumed only by MediaSelectModelFactory.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Throws NullPointerException with this message if gson() returns null. The result is not
            // cached.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the presenter factory. injectActivity() does not use it and reads rxErrorHandler()
     * from component instead.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class FrameworkServiceProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public FrameworkServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts imageLoader() for the presenter factory only.
     */
    public static class CommonServiceProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public CommonServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
