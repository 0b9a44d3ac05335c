package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MediaSelectModel;
import com.jalverex.chat.mvp.presenter.MediaSelectPresenter;
import com.jalverex.chat.mvp.ui.activity.MediaSelectActivity;
import com.google.gson.Gson;

import app.di.factory.MediaSelectFactory;
import app.di.factory.MediaSelectModule;
import app.chat.core.di.factory.MediaSelectViewFactory;
import app.mvp.contract.AuthApi;
import app.mvp.contract.MediaListView;
import app.di.model2.MediaSelectModelFactory;
import app.di.presenter.MediaSelectPresenterFactory;
import app.injection.activity.MediaSelectActivityInjector;
import app.injection.activity.ActivityInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import m.m.a.b.a.a_2;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the media-select screen. Like the other components, it caches one model, view and
 * presenter per instance. It also keeps the app component itself, so injection can read f()
 * directly.
 */
public final class MediaSelectComponent implements MediaSelectActivityComponent {
    public Provider<j_2> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<MediaSelectModel> mediaSelectModel;
    public Provider<AuthApi> modelProvider;
    public Provider<MediaListView> viewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<b_2> commonServiceProvider;
    public Provider<f> appServiceProvider;
    public Provider<MediaSelectPresenter> presenterProvider;
    /**
     * Kept only for injectActivity; initialize works from its parameter instead.
     */
    public final a_2 component;

    /**
     * Using this constructor directly skips the Builder's null checks. A null appComponentParam
     * stored here fails only when injectActivity calls f().
     */
    public MediaSelectComponent(MediaSelectModule mediaSelectModuleParam, a_2 appComponentParam) {
        this.component = appComponentParam;
        initialize(mediaSelectModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final MediaSelectModule mediaSelectModuleParam, final a_2 appComponentParam) {

        // These must be set before the model factory below, which keeps the Provider objects it
        // receives.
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

        // The view is built from the module once per component.
        this.viewProvider = DoubleCheck.provider(MediaSelectViewFactory.create(mediaSelectModuleParam));
        // These uncached providers call appComponent on each get().
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.commonServiceProvider = new CommonServiceProvider(appComponentParam);
        this.appServiceProvider = new FrameworkServiceProvider(appComponentParam);

        // This needs modelProvider and viewProvider assigned first. The presenter is created on
        // the first get().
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

    @Override
    public void inject(MediaSelectActivity activity) {
        injectActivity(activity);
    }

    public final MediaSelectActivity injectActivity(MediaSelectActivity activity) {
        // The presenter is set first. If f() then returns null, the NullPointerException below is
        // thrown with the presenter already injected.
        ActivityInjectors.injectPresenter(activity, presenterProvider.get());
        // f() is called afresh on every injection, independently of the presenter's
        // errorHandlerProvider, which also calls f().
        MediaSelectActivityInjector.injectErrorHandler(
                activity,
                Preconditions.checkNotNull(
                        component.f(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    public static final class Builder {
        public MediaSelectModule mediaSelectModule;

        public a_2 appComponent;

        public Builder() {}

        public MediaSelectActivityComponent build() {
            // A missing module or app component makes build() throw IllegalStateException. Each
            // build() creates a new component.
            Preconditions.checkBuilderRequirement(mediaSelectModule, MediaSelectModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a_2.class);
            return new MediaSelectComponent(mediaSelectModule, appComponent);
        }

        public Builder mediaSelectModule(MediaSelectModule mediaSelectModule) {
            // Null is rejected here with NullPointerException.
            this.mediaSelectModule = Preconditions.checkNotNull(mediaSelectModule);
            return this;
        }

        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final a_2 appComponent;

        public GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Throws NullPointerException with this message if e() returns null. The result is not
            // cached.
            return Preconditions.checkNotNull(
                    appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        public final a_2 appComponent;

        public ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<j_2> {
        public final a_2 appComponent;

        public RepositoryProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public j_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final a_2 appComponent;

        public ErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class FrameworkServiceProvider implements Provider<f> {
        public final a_2 appComponent;

        public FrameworkServiceProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f get() {
            return Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CommonServiceProvider implements Provider<b_2> {
        public final a_2 appComponent;

        public CommonServiceProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public b_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
