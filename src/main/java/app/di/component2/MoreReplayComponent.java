/*
 * Assembles the objects a MoreReplayActivity needs and injects a presenter and a
 * MovementCommentAdapter into it. The nested Builder must receive a MoreReplayModule and an
 * AppComponent before build() creates the component. Construction runs initialize, which chains
 * the providers: AppComponent objects feed the model, the model feeds the CommentModel2 binding,
 * and that feeds the presenter. Memoized bindings are created lazily and cached for the
 * component's lifetime, while the six nested AppComponent adapters look up their value on every
 * call.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MoreReplayModule;
import app.di.factory.MoreReplayProvider;
import app.di.factory.MoreReplayViewProvider;
import app.di.factory.MovementCommentAdapterFactory2;
import app.mvp.contract.CommentModel2;
import app.mvp.contract.CommentView;
import app.di.model2.MoreReplayModelFactory;
import app.di.presenter.MoreReplayPresenterFactory;
import app.injection.activity.MoreReplayActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.MoreReplayModel;
import com.jalverex.chat.mvp.presenter.MoreReplayPresenter;
import com.jalverex.chat.mvp.ui.activity.MoreReplayActivity;
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Every field is a lazy Provider assigned in initialize; reading get() is what triggers object
 * creation.
 */
public final class MoreReplayComponent implements MoreReplayComponent2 {
    public Provider<IRepositoryManager> managerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    /**
     * The MoreReplayModel is the root of the chain; the module turns it into the CommentModel2
     * binding held by repositoryProvider.
     */
    public Provider<MoreReplayModel> modelProvider;
    public Provider<CommentModel2> repositoryProvider;
    /**
     * Holds a CommentView supplied by the module alone through MoreReplayViewProvider.
     */
    public Provider<CommentView> apiProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> configProvider;
    public Provider<AppManager> navigatorProvider;
    /**
     * Memoized, so the same MoreReplayPresenter is returned for every injection made by this
     * component.
     */
    public Provider<MoreReplayPresenter> presenterProvider;
    /**
     * The adapter is built from the module alone and cached like the presenter.
     */
    public Provider<MovementCommentAdapter> adapterProvider;

    /**
     * Wires the providers immediately; null arguments are only rejected when created through
     * Builder.build().
     */
    public MoreReplayComponent(MoreReplayModule moreReplayModuleParam, AppComponent appComponentParam) {
        initialize(moreReplayModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
    public final void initialize(final MoreReplayModule moreReplayModuleParam, final AppComponent appComponentParam) {

        // Assigned before the model factory because its arguments are the current field values; if
        // these came later, the factory would receive null.
        this.managerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(
                MoreReplayModelFactory.create(this.managerProvider, gsonProvider, applicationProvider));
        // Needs modelProvider, so it must stay after the model assignment.
        this.repositoryProvider =
            DoubleCheck.provider(
                MoreReplayProvider.create(moreReplayModuleParam, modelProvider));
        this.apiProvider = DoubleCheck.provider(MoreReplayViewProvider.create(moreReplayModuleParam));
        // These three adapters are not memoized and query the AppComponent on each get().
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.navigatorProvider = new NavigatorProvider(appComponentParam);
        // The six providers are passed by position, so the order (CommentModel2, CommentView,
        // RxErrorHandler, Application, ImageLoader, AppManager) must match the presenter factory's
        // create signature.
        this.presenterProvider =
            DoubleCheck.provider(
                MoreReplayPresenterFactory.create(
                    repositoryProvider,
                    apiProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    configProvider,
                    navigatorProvider));
        // Uses only the module and could sit anywhere in initialize, provided it is set before
        // injection.
        this.adapterProvider =
            DoubleCheck.provider(MovementCommentAdapterFactory2.create(moreReplayModuleParam));
    }

    @Override
    public void inject(MoreReplayActivity activity) {
        // Delegates to injectActivity; the returned activity is not used.
        injectActivity(activity);
    }

    /**
     * Injects the presenter, then the adapter. The first call creates both through their memoized
     * providers. Injecting two activities with one component gives them the same presenter and the
     * same adapter instance.
     */
    public final MoreReplayActivity injectActivity(MoreReplayActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        MoreReplayActivityInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Setters refuse null with a NullPointerException, and build() refuses an unset input with an
     * IllegalStateException.
     */
    public static final class Builder {
        public MoreReplayModule moreReplayModule;
        public AppComponent appComponent;

        public Builder() {
        }


        /**
         * Checks moreReplayModule first, so if both are missing the reported class is
         * MoreReplayModule.
         */
        public MoreReplayComponent2 build() {
            checkBuilderRequirement(this.moreReplayModule, MoreReplayModule.class);
            checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new MoreReplayComponent(moreReplayModule, appComponent);
        }

        /**
         * The last module set wins. Returning this allows chained calls.
         */
        public Builder setModule(MoreReplayModule module) {
            this.moreReplayModule = checkNotNull(module);
            return this;
        }

        /**
         * Rejects null immediately rather than at build().
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards AppComponent.repositoryManager() and throws a NullPointerException with the shown
     * message when that returns null.
     */
    public static class AppManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager instance = appComponent.repositoryManager();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same null-checked forwarding for Gson.
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson instance = appComponent.gson();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for Application, read by both the model and presenter factories.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application instance = appComponent.application();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for RxErrorHandler, passed only to the presenter.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler instance = appComponent.rxErrorHandler();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for ImageLoader, stored as configProvider.
     */
    public static class ConfigProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader instance = appComponent.imageLoader();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    /**
     * Same pattern for AppManager, stored as navigatorProvider.
     */
    public static class NavigatorProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public NavigatorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager instance = appComponent.appManager();
            checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }
}
