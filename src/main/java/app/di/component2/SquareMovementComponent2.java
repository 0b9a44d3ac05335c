/*
 * Builds the object graph for a SquareMovementActivity and injects its presenter. The Builder
 * requires a SquareMovementModule and an AppComponent, and the constructor wires all providers in
 * initialize. Services from the AppComponent are fetched on every request through nested
 * null-checking providers, while the model, ProfileApi, RankView and presenter are wrapped in
 * DoubleCheck and built once per component instance. Injection reaches the activity through
 * ActivityPresenterInjector rather than a fragment injector.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.SquareMovementModel;
import com.jalverex.chat.mvp.presenter.SquareMovementPresenter;
import com.jalverex.chat.mvp.ui.activity.SquareMovementActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.SquareMovementModule;
import app.di.factory.ProvideSquareMovementViewFactory;
import app.di.model2.SquareMovementModelFactory;
import app.di.presenter.SquareMovementPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ProfileApi;
import app.mvp.contract.RankView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects {@link SquareMovementActivity}.
 */
public final class SquareMovementComponent2 implements SquareMovementComponentContract {

    /**
     * Null until initialize runs in the constructor; all are assigned there.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<SquareMovementModel> squareMovementModelProvider;
    public Provider<ProfileApi> profileApiProvider;
    public Provider<RankView> rankViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<SquareMovementPresenter> squareMovementPresenterProvider;

    /**
     * Reached with non-null arguments when created through Builder.build.
     */
    public SquareMovementComponent2(SquareMovementModule squareMovementModule, AppComponent appComponent) {
        initialize(squareMovementModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Implements SquareMovementComponentContract by delegating to injectSquareMovementActivity.
     */
    @Override
    public void inject(SquareMovementActivity activity) {
        injectSquareMovementActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SquareMovementModule squareMovementModule, final AppComponent appComponent) {
        // These adapters only keep the AppComponent; the first request to it happens when a
        // provider's get is called.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The imported app.di.model2 factory; its three inputs are captured as they stand, so they
        // must be assigned above.
        this.squareMovementModelProvider =
                DoubleCheck.provider(
                        SquareMovementModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written in full because the simple name already refers to the imported factory. It pairs
        // the module with the cached model to give one ProfileApi per component.
        this.profileApiProvider =
                DoubleCheck.provider(
                        app.di.factory.SquareMovementModelFactory.create(
                                squareMovementModule, squareMovementModelProvider));
        // Depends only on the module; DoubleCheck keeps one RankView for the component's lifetime.
        this.rankViewProvider =
                DoubleCheck.provider(ProvideSquareMovementViewFactory.create(squareMovementModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Needs all six providers assigned first. Since it is cached, repeated injections with one
        // component share one presenter.
        this.squareMovementPresenterProvider =
                DoubleCheck.provider(
                        SquareMovementPresenterFactory.create(
                                profileApiProvider,
                                rankViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * The first call builds and caches the presenter; the activity passed in is returned with it
     * set.
     */
    public final SquareMovementActivity injectSquareMovementActivity(SquareMovementActivity instance) {
        ActivityPresenterInjector.injectPresenter(
                instance, squareMovementPresenterProvider.get());
        return instance;
    }

    /**
     * Calls appComponent.repositoryManager on each get and throws NullPointerException with the
     * message if it returns null. The other nested providers repeat this pattern for their
     * AppComponent methods.
     */
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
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

    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter rejects null immediately and returns the builder for chaining, in any order.
     */
    public static final class Builder {
        public SquareMovementModule squareMovementModule;
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type, checking the module before the
         * AppComponent, so no component exists until both are set.
         */
        public SquareMovementComponentContract build() {
            Preconditions.checkBuilderRequirement(squareMovementModule, SquareMovementModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SquareMovementComponent2(squareMovementModule, appComponent);
        }

        public Builder squareMovementModule(SquareMovementModule squareMovementModule) {
            Preconditions.checkNotNull(squareMovementModule);
            this.squareMovementModule = squareMovementModule;
            return this;
        }

        public Builder() {}
    }
}
