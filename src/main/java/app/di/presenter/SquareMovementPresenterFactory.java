/*
 * Builds SquareMovementPresenter objects for Dagger. The constructor receives a ProfileApi and a
 * RankView from the stored providers. SquareMovementPresenterInjector then sets an RxErrorHandler,
 * the Application, an ImageLoader and an AppManager on the new presenter. Each get() call runs the
 * same six provider calls in the same order and returns a new presenter. The four injected fields
 * are written only after the constructor finishes.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareMovementPresenter;

import app.mvp.contract.ProfileApi;
import app.mvp.contract.RankView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquareMovementPresenterFactory implements dagger.internal.Factory<SquareMovementPresenter> {
    public final javax.inject.Provider<ProfileApi> modelProvider;
    public final javax.inject.Provider<RankView> viewProvider;
    public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the ImageLoader, which get() passes through injectRepositoryManager into the
     * presenter's imageLoader field.
     */
    public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Supplies the AppManager, which get() passes through injectImageLoader into the presenter's
     * appManager field.
     */
    public final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public SquareMovementPresenterFactory(javax.inject.Provider<ProfileApi> modelProvider, javax.inject.Provider<RankView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that builds the factory by passing every provider straight to the
     * constructor.
     */
    public static SquareMovementPresenterFactory create(javax.inject.Provider<ProfileApi> modelProvider, javax.inject.Provider<RankView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new SquareMovementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public SquareMovementPresenter get() {
        // The model is fetched before the view, and a new presenter is built on each call.
        SquareMovementPresenter instance = new SquareMovementPresenter(modelProvider.get(), viewProvider.get());
        SquareMovementPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SquareMovementPresenterInjector.injectApplication(instance, applicationProvider.get());
        SquareMovementPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        SquareMovementPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
