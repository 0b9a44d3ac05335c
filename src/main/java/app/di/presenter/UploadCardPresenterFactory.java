/*
 * Builds UploadCardPresenter objects for Dagger. Each get() call passes a TagApi and a GiftView2
 * to the presenter's constructor. It then hands an RxErrorHandler, the Application, an ImageLoader
 * and an AppManager to UploadCardPresenterInjector, which stores them in fields. The injector
 * works on an existing object, so construction has to come first, and the constructor does not see
 * these four values from this code.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.UploadCardPresenter;

import app.mvp.contract.GiftView2;
import app.mvp.contract.TagApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadCardPresenterFactory implements dagger.internal.Factory<UploadCardPresenter> {
    public final javax.inject.Provider<TagApi> modelProvider;
    public final javax.inject.Provider<GiftView2> viewProvider;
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

    public UploadCardPresenterFactory(javax.inject.Provider<TagApi> modelProvider, javax.inject.Provider<GiftView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that simply calls the constructor with the same six providers.
     */
    public static UploadCardPresenterFactory create(javax.inject.Provider<TagApi> modelProvider, javax.inject.Provider<GiftView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new UploadCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public UploadCardPresenter get() {
        // A separate presenter is built on every call, and the model provider is called before the
        // view provider.
        UploadCardPresenter instance = new UploadCardPresenter(modelProvider.get(), viewProvider.get());
        UploadCardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        UploadCardPresenterInjector.injectApplication(instance, applicationProvider.get());
        UploadCardPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        UploadCardPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
