/*
 * Builds ChoiceCityPresenter objects for Dagger from six stored providers. On each get() call, an
 * OrderApi and a CartView2 are fetched and passed to the constructor. Next, an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager are fetched and handed to
 * ChoiceCityPresenterInjector one at a time. Because that injection happens after construction,
 * the presenter's constructor cannot rely on those four values.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ChoiceCityPresenter;

import app.mvp.contract.CartView2;
import app.mvp.contract.OrderApi;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceCityPresenterFactory implements dagger.internal.Factory<ChoiceCityPresenter> {
    public final javax.inject.Provider<OrderApi> modelProvider;
    public final javax.inject.Provider<CartView2> viewProvider;
    public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the ImageLoader, which get() passes to
     * ChoiceCityPresenterInjector.injectImageLoader.
     */
    public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;
    /**
     * Supplies the AppManager, which get() passes to ChoiceCityPresenterInjector.injectAppManager.
     */
    public final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    public ChoiceCityPresenterFactory(javax.inject.Provider<OrderApi> modelProvider, javax.inject.Provider<CartView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static entry point that forwards its arguments unchanged to the constructor, with no null
     * checks.
     */
    public static ChoiceCityPresenterFactory create(javax.inject.Provider<OrderApi> modelProvider, javax.inject.Provider<CartView2> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
        return new ChoiceCityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
    }

    @Override
    public ChoiceCityPresenter get() {
        // Each call creates a new presenter, and the model provider is called before the view
        // provider.
        ChoiceCityPresenter instance = new ChoiceCityPresenter(modelProvider.get(), viewProvider.get());
        ChoiceCityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ChoiceCityPresenterInjector.injectApplication(instance, applicationProvider.get());
        ChoiceCityPresenterInjector.injectImageLoader(instance, repositoryManagerProvider.get());
        ChoiceCityPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
        return instance;
    }
}
