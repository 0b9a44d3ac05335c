/*
 * Builds the object graph for a MovementVideoListFragment and injects a presenter and an
 * RxErrorHandler into it. The Builder insists on a MovementVideoListModule and an AppComponent,
 * and the constructor stores the AppComponent before initialize wires the providers. The model,
 * MovementApi, MovementListView2 and presenter are cached per component by DoubleCheck. The error
 * handler given to the fragment is read straight from the stored AppComponent at each injection
 * rather than through a cached provider.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementVideoListModel;
import com.jalverex.chat.mvp.presenter.MovementVideoListPresenter;
import com.jalverex.chat.mvp.ui.fragment.MovementVideoListFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.di.factory.MovementVideoListModule;
import app.di.factory.MovementVideoPresenterFactory;
import app.di.factory.OrderFactory;
import app.di.model2.MovementVideoListModelFactory;
import app.di.presenter.MovementVideoListPresenterFactory;
import app.mvp.contract.MovementApi;
import app.mvp.contract.MovementListView2;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.MovementVideoListFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects {@link MovementVideoListFragment}.
 */
public final class MovementVideoListComponent2 implements MovementVideoListComponentContract {

    /**
     * All assigned in initialize; null until the constructor has returned.
     */
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Application> applicationProvider;
    public Provider<MovementVideoListModel> movementVideoListModelProvider;
    public Provider<MovementApi> movementApiProvider;
    public Provider<MovementListView2> movementListView2Provider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AppManager> appManagerProvider;
    /**
     * Cached; every fragment injected by one component instance shares this presenter.
     */
    public Provider<MovementVideoListPresenter> movementVideoListPresenterProvider;

    /**
     * Kept because injectMovementVideoListFragment reads the error handler from it directly; the
     * nested providers hold their own references.
     */
    public final AppComponent appComponent;

    /**
     * Assigns appComponent before initialize, so the field is set once construction finishes,
     * whatever initialize does with its own parameter.
     */
    public MovementVideoListComponent2(MovementVideoListModule movementVideoListModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(movementVideoListModule, appComponent);
    }

    public static MovementVideoListComponent2.Builder builder() {
        return new MovementVideoListComponent2.Builder();
    }

    /**
     * Implements MovementVideoListComponentContract; the fragment gets both injected members
     * through this call.
     */
    @Override
    public void inject(MovementVideoListFragment fragment) {
        injectMovementVideoListFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MovementVideoListModule movementVideoPresenterModule, final AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // create receives the three AppComponent adapters' current values, so they must be
        // assigned first; reordering would pass null references.
        this.movementVideoListModelProvider =
                DoubleCheck.provider(
                        MovementVideoListModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider ));
        // Needs movementVideoListModelProvider from the step above; the module plus the cached
        // model yield one MovementApi per component.
        this.movementApiProvider =
                DoubleCheck.provider(
                        MovementVideoPresenterFactory.create(
                                movementVideoPresenterModule, movementVideoListModelProvider));
        // Depends only on the module; its result is cached as the single MovementListView2.
        this.movementListView2Provider =
                DoubleCheck.provider(OrderFactory.create(movementVideoPresenterModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Placed last because it needs every provider above. Its DoubleCheck wrapper means a
        // second inject reuses the presenter instead of building another.
        this.movementVideoListPresenterProvider =
                DoubleCheck.provider(
                        MovementVideoListPresenterFactory.create(
                                movementApiProvider,
                                movementListView2Provider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * First call builds and caches the presenter. Then the error handler is fetched from
     * appComponent and null-checked, so a null result throws NullPointerException after the
     * presenter has already been set. Returns the same fragment.
     */
    public final MovementVideoListFragment injectMovementVideoListFragment(MovementVideoListFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, movementVideoListPresenterProvider.get());
        MovementVideoListFragmentInjector.injectErrorHandler(
                instance, Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Calls appComponent.repositoryManager on each get and throws NullPointerException with the
     * message if it is null. The sibling providers do the same for their own AppComponent methods.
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
     * Setters reject null immediately and return the builder, so the two calls can come in either
     * order.
     */
    public static final class Builder {
        public MovementVideoListModule movementVideoListModule;
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing requirement, the module before the
         * AppComponent; for example, building with only a module set fails on AppComponent.
         */
        public MovementVideoListComponentContract build() {
            Preconditions.checkBuilderRequirement(movementVideoListModule, MovementVideoListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MovementVideoListComponent2(movementVideoListModule, appComponent);
        }

        public Builder movementVideoListModule(MovementVideoListModule movementVideoListModule) {
            Preconditions.checkNotNull(movementVideoListModule);
            this.movementVideoListModule = movementVideoListModule;
            return this;
        }

        public Builder() {}
    }
}
