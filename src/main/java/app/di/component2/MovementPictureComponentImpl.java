/*
 * Builds the dependency graph for the movement picture activity from a movement comment module and
 * an application-wide component. It injects a presenter and three list adapters. The builder
 * checks both inputs, and the constructor runs initialize once. initialize creates pass-through
 * providers for shared services and memoized providers for the model, view, presenter and
 * adapters. injectMovementPictureActivity resolves them in a fixed order and hands each to a
 * static injector helper.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MovementCommentAdapterFactory;
import app.di.factory.MovementCommentModule;
import app.di.factory.MovementListViewFactory;
import app.di.factory.MovementPictureModelFactory;
import app.di.factory.ProvideTargetAdapterFactory;
import app.di.factory.TrendsAppendixAdapterFactory;
import app.mvp.contract.CommentModel;
import app.mvp.contract.MovementListView;
import app.di.presenter.MovementPicturePresenterFactory;
import app.injection.activity.MovementPictureActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.MovementPictureModel;
import com.jalverex.chat.mvp.presenter.MovementPicturePresenter;
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity;
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter;
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter;
import com.jalverex.chat.mvp.ui.adapter.TrendsAppendixAdapter;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Memoized objects are per instance: the presenter and all three adapters are shared by every
 * activity injected through the same component.
 */
public final class MovementPictureComponentImpl implements MovementPictureComponent {
        public Provider<Application> applicationProvider;

        public Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

        public Provider<Gson> gsonProvider;

        /**
         * Assigned inside the expression that builds commentModelProvider and not read anywhere
         * else in this class.
         */
        public Provider<MovementPictureModel> movementPictureModelProvider;

        /**
         * Holds the contract-typed model that the presenter receives. It is produced by the
         * module's factory from movementPictureModelProvider.
         */
        public Provider<CommentModel> commentModelProvider;

        public Provider<MovementListView> movementListViewProvider;

        public Provider<RxErrorHandler> errorHandlerProvider;

        public Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

        public Provider<com.jess.arms.integration.AppManager> appManagerProvider;

        public Provider<MovementPicturePresenter> movementPicturePresenterProvider;

        public Provider<TrendsAppendixAdapter> trendsAppendixAdapterProvider;

        public Provider<TargetAdapter> targetAdapterProvider;

        public Provider<MovementCommentAdapter> movementCommentAdapterProvider;

        /**
         * The application component is not stored in a field; it lives on only inside the provider
         * objects that initialize creates.
         */
        public MovementPictureComponentImpl(MovementCommentModule movementCommentModuleParam, com.jess.arms.di.component.AppComponent appComponent) {
            initialize(movementCommentModuleParam, appComponent);
        }

        public static MovementPictureComponentBuilder builder() {
            return new MovementPictureComponentBuilder();
        }

        /**
         * Each create call captures the field values at that moment. The repository, Gson and
         * application providers therefore precede the model, and the model and view precede the
         * presenter; moving a line up would pass null into a factory. DoubleCheck builds each
         * wrapped object once per component and returns the same instance on every later get().
         */
        public final void initialize(final MovementCommentModule movementCommentModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
            this.repositoryProvider = new MovementPictureComponentImpl.ServiceManagerProvider(appComponent);
            this.gsonProvider = new MovementPictureComponentImpl.GsonProvider(appComponent);
            this.applicationProvider = new MovementPictureComponentImpl.ApplicationProvider(appComponent);

            // the movement picture model provider is built first and handed to the module's contract model factory
            this.commentModelProvider= DoubleCheck.provider(MovementPictureModelFactory.create(movementCommentModuleParam,movementPictureModelProvider= DoubleCheck.provider(app.di.model2.MovementPictureModelFactory.create(repositoryProvider,gsonProvider, applicationProvider))));
            // Depends only on the module; the presenter receives this memoized view.
            this.movementListViewProvider= DoubleCheck.provider(MovementListViewFactory.create(movementCommentModuleParam));
            // These three are not memoized here, so each get() calls the application component
            // again.
            this.errorHandlerProvider = new MovementPictureComponentImpl.ErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new MovementPictureComponentImpl.DataManagerProvider(appComponent);
            this.appManagerProvider = new MovementPictureComponentImpl.CommonDataProvider(appComponent);
            // Because of the DoubleCheck wrapper, the model and view chain is first resolved only
            // when this provider's get() runs in injectMovementPictureActivity.
            this.movementPicturePresenterProvider = DoubleCheck.provider(MovementPicturePresenterFactory.create(commentModelProvider,movementListViewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider));
            // Each of the three adapters comes only from the module and is independent of the
            // presenter chain, so the order among these lines does not matter.
            this.trendsAppendixAdapterProvider = DoubleCheck.provider(TrendsAppendixAdapterFactory.create(movementCommentModuleParam));
            this.targetAdapterProvider = DoubleCheck.provider(ProvideTargetAdapterFactory.create(movementCommentModuleParam));
            this.movementCommentAdapterProvider = DoubleCheck.provider(MovementCommentAdapterFactory.create(movementCommentModuleParam));
        }

        @Override
        public void inject(MovementPictureActivity movementPictureActivity) {
            injectMovementPictureActivity(movementPictureActivity);
        }

        /**
         * Sets the presenter first and then the appendix, target and comment adapters, and returns
         * the same instance. Each get() triggers its factory on first use only; a second injection
         * through this component reuses all four objects.
         */
        public final MovementPictureActivity injectMovementPictureActivity(MovementPictureActivity instance) {
            ActivityPresenterInjector.injectPresenter(instance, movementPicturePresenterProvider.get());
            MovementPictureActivityInjector.injectAppendixAdapter(instance, trendsAppendixAdapterProvider.get());
            MovementPictureActivityInjector.injectTargetAdapter(instance, targetAdapterProvider.get());
            MovementPictureActivityInjector.injectCommentAdapter(instance, movementCommentAdapterProvider.get());
            return instance;
        }

        /**
         * Setters reject null at once with NullPointerException, and a repeated call replaces the
         * earlier value.
         */
        public static final class MovementPictureComponentBuilder {
            public MovementCommentModule movementCommentModuleParam;

            public com.jess.arms.di.component.AppComponent appComponent;

            public MovementPictureComponentBuilder() {
            }

            public MovementPictureComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
                this.appComponent = Preconditions.checkNotNull(appComponentParam);
                return this;
            }

            /**
             * The builder method's name matches the module type, while the field stores it as
             * movementCommentModuleParam.
             */
            public MovementPictureComponentBuilder movementCommentModule(MovementCommentModule movementCommentModuleParamParam) {
                this.movementCommentModuleParam = Preconditions.checkNotNull(movementCommentModuleParamParam);
                return this;
            }

            /**
             * Throws IllegalStateException for the first missing input, checking the module before
             * the application component.
             */
            public MovementPictureComponent build() {
                Preconditions.checkBuilderRequirement(movementCommentModuleParam, MovementCommentModule.class);
                Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
                return new MovementPictureComponentImpl(movementCommentModuleParam, appComponent);
            }
        }

        /**
         * Supplies the app manager. Like every sibling below, get() delegates on each call and
         * turns a null result into NullPointerException with the message shown.
         */
        public static class CommonDataProvider implements Provider<com.jess.arms.integration.AppManager> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public CommonDataProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public com.jess.arms.integration.AppManager get() {
                return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the image loader that the presenter factory receives.
         */
        public static class DataManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public com.jess.arms.http.imageloader.ImageLoader get() {
                return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the RxErrorHandler that the presenter factory receives.
         */
        public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the Application, used by both the model factory and the presenter factory.
         */
        public static class ApplicationProvider implements Provider<Application> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the Gson instance for the model factory.
         */
        public static class GsonProvider implements Provider<Gson> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }

        /**
         * Supplies the repository manager for the model factory; it has to be assigned before that
         * factory is created.
         */
        public static class ServiceManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
            public final com.jess.arms.di.component.AppComponent appComponent;

            public ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public com.jess.arms.integration.IRepositoryManager get() {
                return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
            }
        }
    }
