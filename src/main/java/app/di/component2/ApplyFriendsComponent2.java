/*
 * Injects a presenter into ApplyFriendsActivity by wiring a small provider graph on top of an
 * AppComponent. Builder collects an ApplyFriendsModule and an AppComponent, and build() checks
 * that both are present before calling the constructor, which runs initialize() to fill every
 * provider field. Six nested adapter classes each forward one AppComponent accessor with a null
 * check. The model, the module's model binding, the view and the presenter are wrapped in
 * DoubleCheck, so one component instance holds one of each. inject() fetches the cached presenter
 * and hands it to ActivityPresenterInjector, and the constructor makes sure initialize() has run
 * before any injection.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ApplyFriendsModel;
import com.jalverex.chat.mvp.presenter.ApplyFriendsPresenter;
import com.jalverex.chat.mvp.ui.activity.ApplyFriendsActivity;
import com.google.gson.Gson;

import app.di.factory.ApplyFriendsFactory;
import app.di.factory.ApplyFriendsModule;
import app.di.factory.ApplyFriendsViewFactory;
import app.mvp.contract.SignApi;
import app.mvp.contract.TopicView2;
import app.di.model2.ApplyFriendsModelFactory;
import app.di.presenter.ApplyFriendsPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyFriendsComponent2 implements ApplyFriendsComponent {
    /**
     * These fields are public and mutable, but the factories built in initialize() keep the
     * provider objects they were given, so reassigning a field later does not change what the
     * model or presenter factories use.
     */
    public Provider<IRepositoryManager> repositoryProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * initialize() assigns this inside the ApplyFriendsFactory.create call, so the same cached
     * model provider is both stored here and handed to that factory.
     */
    public Provider<ApplyFriendsModel> applyFriendsModel;
    public Provider<SignApi> modelProvider;
    public Provider<TopicView2> viewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> commonServiceProvider;
    public Provider<AppManager> appServiceProvider;
    public Provider<ApplyFriendsPresenter> presenterProvider;

    public ApplyFriendsComponent2(ApplyFriendsModule applyFriendsModuleParam,
                                   AppComponent appComponentParam) {

        initialize(applyFriendsModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because Java passes each field's current value. The three AppComponent
     * adapters must be assigned before the model wiring reads them, and every dependency must be
     * set before the presenter factory. Moving the repositoryProvider line below the model wiring,
     * for example, would hand ApplyFriendsModelFactory a null provider.
     */
    public final void initialize(final ApplyFriendsModule applyFriendsModuleParam, final AppComponent appComponentParam) {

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

        // The view needs only the module, and caching it makes every get() on this component
        // return the same view object.
        this.viewProvider = DoubleCheck.provider(ApplyFriendsViewFactory.create(applyFriendsModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.commonServiceProvider = new CommonServiceProvider(appComponentParam);
        this.appServiceProvider = new FrameworkServiceProvider(appComponentParam);

        // Assigned last because its factory takes six providers set above. DoubleCheck locks
        // around the first creation, so even concurrent first calls yield one presenter, and two
        // activities injected through the same component share it.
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

    /**
     * The first call builds the presenter through ApplyFriendsPresenterFactory and later calls
     * reuse it. The adapters touch AppComponent only inside their get() methods, never in their
     * constructors.
     */
    public final ApplyFriendsActivity injectActivity(ApplyFriendsActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    /**
     * applyFriendsModule(...) and appComponent(...) must both be set before build(). The fields
     * are public, so direct assignment skips the setters' null checks, though build() still
     * rejects a null left in either.
     */
    public static final class Builder {
        public ApplyFriendsModule applyFriendsModule;

        public AppComponent appComponent;

        public Builder() {}

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class. Each
         * build() creates a new component with its own cached model, view and presenter, even when
         * called twice on one builder.
         */
        public ApplyFriendsComponent build() {
            Preconditions.checkBuilderRequirement(applyFriendsModule, ApplyFriendsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ApplyFriendsComponent2(applyFriendsModule, appComponent);
        }

        /**
         * A null fails here with NullPointerException rather than at build(). A second call
         * replaces the first module, and returning this allows chaining.
         */
        public Builder applyFriendsModule(ApplyFriendsModule applyFriendsModule) {
            this.applyFriendsModule = Preconditions.checkNotNull(applyFriendsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested adapter stores the AppComponent and reads one accessor only inside get(). This
     * one feeds only ApplyFriendsModelFactory.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // If gson() returns null, this throws NullPointerException with the message shown. The
            // result is not stored, so gson() is called on each get().
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model factory and the presenter factory, so application() can be reached
     * from either path.
     */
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
