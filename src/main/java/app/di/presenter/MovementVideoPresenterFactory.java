/*
 * Builds MovementVideoPresenter objects for Dagger. The constructor and create store six
 * providers, and get() reads from all of them on every call. A UserActionService and a
 * MovementView go into the presenter's constructor. Next, an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager are handed to MovementVideoPresenterInjector in that order. The
 * field injection follows construction, so those fields are still unset by this factory while the
 * constructor body runs.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MovementVideoPresenter;

import app.mvp.contract.MovementView;
import app.mvp.contract.UserActionService;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频动态
 */
public final class MovementVideoPresenterFactory implements dagger.internal.Factory<MovementVideoPresenter> {
    public final javax.inject.Provider<UserActionService> modelProvider;
    public final javax.inject.Provider<MovementView> viewProvider;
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

    public MovementVideoPresenterFactory(javax.inject.Provider<UserActionService> modelProvider, javax.inject.Provider<MovementView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point with the same effect as calling the constructor directly.
     */
    public static MovementVideoPresenterFactory create(javax.inject.Provider<UserActionService> modelProvider, javax.inject.Provider<MovementView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new MovementVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public MovementVideoPresenter get() {
        // A new presenter is built on each call, with the model provider called before the view
        // provider.
        MovementVideoPresenter instance = new MovementVideoPresenter(modelProvider.get(), viewProvider.get());
        MovementVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MovementVideoPresenterInjector.injectApplication(instance, applicationProvider.get());
        MovementVideoPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        MovementVideoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
