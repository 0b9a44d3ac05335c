/*
 * Builds the object graph for an ImageWallFragment and injects its presenter. The Builder requires
 * an ImageWallModule and an AppComponent before it constructs the component, and the constructor
 * wires every provider in initialize. Shared services come from the AppComponent through nested
 * null-checking providers that call it again on every get. The model, ImageWallApi,
 * ImageWallPickView and presenter are wrapped in DoubleCheck and created once per component
 * instance.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ImageWallModel;
import com.jalverex.chat.mvp.presenter.ImageWallPresenter;
import com.jalverex.chat.mvp.ui.fragment.ImageWallFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.DataRepositoryFactory;
import app.di.factory.ImageWallModule;
import app.di.model2.ImageWallModelFactory;
import app.di.presenter.ImageWallPresenterFactory;
import app.mvp.contract.ImageWallApi;
import app.mvp.contract.ImageWallPickView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects {@link ImageWallFragment}.
 */
public final class ImageWallComponent2 implements ImageWallComponentContract {

    /**
     * Each of these is assigned in initialize and is null before the constructor finishes.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<ImageWallModel> imageWallModelProvider;
    public Provider<ImageWallApi> imageWallApiProvider;
    public Provider<ImageWallPickView> imageWallPickViewProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    public Provider<ImageWallPresenter> imageWallPresenterProvider;

    /**
     * Only reachable with non-null arguments when called through Builder.build.
     */
    public ImageWallComponent2(ImageWallModule imageWallModule, AppComponent appComponent) {
        initialize(imageWallModule, appComponent);
    }

    public static ImageWallComponent2.Builder builder() {
        return new ImageWallComponent2.Builder();
    }

    /**
     * Implements ImageWallComponentContract by delegating to injectImageWallFragment.
     */
    @Override
    public void inject(ImageWallFragment fragment) {
        injectImageWallFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ImageWallModule dataRepositoryModule, final AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Uses the imported app.di.model2 factory. Its three inputs must be assigned above,
        // because create receives the fields' current values.
        this.imageWallModelProvider =
                DoubleCheck.provider(
                        ImageWallModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider ));
        // A different class from the imported one; the simple name is already taken by the import,
        // so it is written in full. It combines the module with the cached model to produce the
        // single ImageWallApi.
        this.imageWallApiProvider =
                DoubleCheck.provider(
                        app.di.factory.ImageWallModelFactory.create(
                                dataRepositoryModule, imageWallModelProvider));
        // Depends only on the module; DoubleCheck keeps one ImageWallPickView for the component's
        // lifetime.
        this.imageWallPickViewProvider =
                DoubleCheck.provider(DataRepositoryFactory.create(dataRepositoryModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Must come after all six inputs are assigned. Because the result is cached, repeated
        // inject calls on one component share one presenter.
        this.imageWallPresenterProvider =
                DoubleCheck.provider(
                        ImageWallPresenterFactory.create(
                                imageWallApiProvider,
                                imageWallPickViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * The first call triggers creation of the cached presenter; the fragment passed in is returned
     * with its presenter set.
     */
    public final ImageWallFragment injectImageWallFragment(ImageWallFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, imageWallPresenterProvider.get());
        return instance;
    }

    /**
     * Calls appComponent.repositoryManager on every get and throws NullPointerException if it
     * returns null. The other nested providers repeat this for the remaining AppComponent methods.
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
     * Collects the two required inputs; each setter rejects null at once and returns the builder
     * for chaining.
     */
    public static final class Builder {
        public ImageWallModule imageWallModule;
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever of the module or AppComponent was never
         * set, checking the module first.
         */
        public ImageWallComponentContract build() {
            Preconditions.checkBuilderRequirement(imageWallModule, ImageWallModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ImageWallComponent2(imageWallModule, appComponent);
        }

        public Builder imageWallModule(ImageWallModule imageWallModule) {
            Preconditions.checkNotNull(imageWallModule);
            this.imageWallModule = imageWallModule;
            return this;
        }

        public Builder() {}
    }
}
