/*
 * Builds NovelTypeListPresenter objects for Dagger. Each get() call fetches a NovelApi and a
 * NovelListView2 from their providers and passes both to the presenter's constructor. It then
 * fetches an RxErrorHandler, the Application, an ImageLoader and an AppManager and stores each one
 * through NovelTypeListPresenterInjector. Construction must come before injection because the
 * injector writes into an existing instance.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelTypeListPresenter;

import app.mvp.contract.NovelApi;
import app.mvp.contract.NovelListView2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelTypeListPresenterFactory implements dagger.internal.Factory<NovelTypeListPresenter> {
    public final javax.inject.Provider<NovelApi> modelProvider;
    public final javax.inject.Provider<NovelListView2> viewProvider;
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

    public NovelTypeListPresenterFactory(javax.inject.Provider<NovelApi> modelProvider, javax.inject.Provider<NovelListView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that forwards every provider to the constructor unchanged.
     */
    public static NovelTypeListPresenterFactory create(javax.inject.Provider<NovelApi> modelProvider, javax.inject.Provider<NovelListView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new NovelTypeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public NovelTypeListPresenter get() {
        // Every call builds a fresh presenter, with the model provider called before the view
        // provider.
        NovelTypeListPresenter instance = new NovelTypeListPresenter(modelProvider.get(), viewProvider.get());
        NovelTypeListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NovelTypeListPresenterInjector.injectApplication(instance, applicationProvider.get());
        NovelTypeListPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
        NovelTypeListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }
}
