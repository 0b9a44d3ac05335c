package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ApplyFriendsModel;
import com.jalverex.chat.mvp.presenter.ApplyFriendsPresenter;
import com.jalverex.chat.mvp.ui.activity.ApplyFriendsActivity;
import com.google.gson.Gson;

import app.di.factory.ApplyFriendsFactory;
import app.di.factory.ApplyFriendsModule;
import app.chat.core.di.factory.ApplyFriendsViewFactory;
import app.mvp.contract.SignApi;
import app.mvp.contract.TopicView2;
import app.di.model2.ApplyFriendsModelFactory;
import app.di.presenter.ApplyFriendsPresenterFactory;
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
 * Wires the apply-friends screen. The model, view and presenter are cached for the life of this
 * instance, so repeated inject calls on it share one presenter.
 */
public final class ApplyFriendsComponent2 implements ApplyFriendsComponent {
    public Provider<j_2> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<ApplyFriendsModel> applyFriendsModel;
    public Provider<SignApi> modelProvider;
    public Provider<TopicView2> viewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<b_2> commonServiceProvider;
    public Provider<f> appServiceProvider;
    public Provider<ApplyFriendsPresenter> presenterProvider;

    /**
     * Bypassing the Builder loses its null checks. A null module or app component surfaces only
     * when a factory or provider first reads it.
     */
    public ApplyFriendsComponent2(ApplyFriendsModule applyFriendsModuleParam,
                                   a_2 appComponentParam) {

        initialize(applyFriendsModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final ApplyFriendsModule applyFriendsModuleParam, final a_2 appComponentParam) {

        // Order matters: the model factory below captures these Provider references when it is
        // created, so they must be non-null before that call.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Model, view and presenter are each created once and cached through DoubleCheck
        this.modelProvider =
                DoubleCheck.provider(
                        ApplyFriendsFactory.create(
                                applyFriendsModuleParam,
                                applyFriendsModel =
                                        DoubleCheck.provider(
                                                ApplyFriendsModelFactory.create(
                                                        repositoryProvider, gsonProvider, applicationProvider))));

        // The view is built once from the module and then reused.
        this.viewProvider = DoubleCheck.provider(ApplyFriendsViewFactory.create(applyFriendsModuleParam));
        // Each get() on these calls appComponent afresh, because no DoubleCheck wraps them.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.commonServiceProvider = new CommonServiceProvider(appComponentParam);
        this.appServiceProvider = new FrameworkServiceProvider(appComponentParam);

        // This depends on modelProvider and viewProvider already being assigned above. The
        // presenter is created lazily on first get().
        this.presenterProvider =
                DoubleCheck.provider(
                        ApplyFriendsPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                commonServiceProvider,
                                appServiceProvider));
    }

    @Override
    public void inject(ApplyFriendsActivity activity) {
        injectActivity(activity);
    }

    public final ApplyFriendsActivity injectActivity(ApplyFriendsActivity activity) {
        // Only the first call constructs the presenter, model and view; afterwards the cached
        // presenter is handed out.
        ActivityInjectors.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    public static final class Builder {
        public ApplyFriendsModule applyFriendsModule;

        public a_2 appComponent;

        public Builder() {}

        public ApplyFriendsComponent build() {
            // An unset module or app component makes build() throw IllegalStateException. Calling
            // build() twice yields two independent components.
            Preconditions.checkBuilderRequirement(applyFriendsModule, ApplyFriendsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a_2.class);
            return new ApplyFriendsComponent2(applyFriendsModule, appComponent);
        }

        public Builder applyFriendsModule(ApplyFriendsModule applyFriendsModule) {
            // Passing null throws NullPointerException immediately.
            this.applyFriendsModule = Preconditions.checkNotNull(applyFriendsModule);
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
            // If e() returns null, this throws NullPointerException with the message shown. The
            // result is not stored, so e() is called on each get().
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
