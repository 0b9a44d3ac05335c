/*
 * Builds ApplyFriendsPresenter objects for Dagger. The six providers given to create or to the
 * constructor are stored unchanged. Each get() call first takes a SignApi and a TopicView2 for the
 * presenter's constructor. It then takes an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager and passes them to ApplyFriendsPresenterInjector, which writes them into the
 * presenter's fields. The presenter must exist before the injector can run, so this code sets none
 * of those four fields while the constructor runs.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ApplyFriendsPresenter;

import app.mvp.contract.SignApi;
import app.mvp.contract.TopicView2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyFriendsPresenterFactory implements dagger.internal.Factory<ApplyFriendsPresenter> {
    public final javax.inject.Provider<SignApi> modelProvider;
    public final javax.inject.Provider<TopicView2> viewProvider;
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

    public ApplyFriendsPresenterFactory(javax.inject.Provider<SignApi> modelProvider, javax.inject.Provider<TopicView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that does the same as the constructor. It checks nothing, so a null
     * provider fails only later, when get() calls it.
     */
    public static ApplyFriendsPresenterFactory create(javax.inject.Provider<SignApi> modelProvider, javax.inject.Provider<TopicView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new ApplyFriendsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public ApplyFriendsPresenter get() {
        // The model provider is called before the view provider because Java evaluates arguments
        // left to right. Every call to this method builds a new presenter.
        ApplyFriendsPresenter instance = new ApplyFriendsPresenter(modelProvider.get(), viewProvider.get());
        ApplyFriendsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ApplyFriendsPresenterInjector.injectApplication(instance, applicationProvider.get());
        ApplyFriendsPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        ApplyFriendsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
