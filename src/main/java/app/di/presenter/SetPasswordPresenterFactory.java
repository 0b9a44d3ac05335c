/*
 * Builds SetPasswordPresenter objects for Dagger. Each get() call constructs the presenter from a
 * FollowApi and a PasswordView, then fills in an RxErrorHandler, the Application, an ImageLoader
 * and an AppManager through SetPasswordPresenterInjector. Those four values are set only after the
 * constructor returns, so this code does not make them available to the constructor. The providers
 * themselves are stored once, when the factory is built.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SetPasswordPresenter;

import app.mvp.contract.FollowApi;
import app.mvp.contract.PasswordView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPasswordPresenterFactory implements dagger.internal.Factory<SetPasswordPresenter> {
    public final javax.inject.Provider<FollowApi> modelProvider;
    public final javax.inject.Provider<PasswordView> viewProvider;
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

    public SetPasswordPresenterFactory(javax.inject.Provider<FollowApi> modelProvider, javax.inject.Provider<PasswordView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that is equivalent to the constructor.
     */
    public static SetPasswordPresenterFactory create(javax.inject.Provider<FollowApi> modelProvider, javax.inject.Provider<PasswordView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new SetPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public SetPasswordPresenter get() {
        // Every call creates a new presenter, with the model provider called before the view
        // provider.
        SetPasswordPresenter instance = new SetPasswordPresenter(modelProvider.get(), viewProvider.get());
        SetPasswordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SetPasswordPresenterInjector.injectApplication(instance, applicationProvider.get());
        SetPasswordPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        SetPasswordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
