/*
 * Dagger factory for StarCoinRecordPresenter. It stores six Providers, and on every get() it
 * builds a new presenter from a StarCoinModel and a StarCoinView. It then fetches the error
 * handler, Application, image loader and app manager and assigns them through
 * StarCoinRecordPresenterInjector. This class shares no state between calls other than the
 * providers.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StarCoinModel;
import app.mvp.contract.StarCoinView;
import com.jalverex.chat.mvp.presenter.StarCoinRecordPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StarCoinRecordPresenterFactory implements Factory<StarCoinRecordPresenter> {
    public final Provider<StarCoinModel> modelProvider;
    public final Provider<StarCoinView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public StarCoinRecordPresenterFactory(Provider<StarCoinModel> modelProvider,
        Provider<StarCoinView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creator that gives the same result as calling the constructor directly. No provider
     * is called or checked at this point.
     */
    public static StarCoinRecordPresenterFactory create(
        Provider<StarCoinModel> modelProvider,
        Provider<StarCoinView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new StarCoinRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public StarCoinRecordPresenter get() {
        // The model and view are needed by the constructor, so they are fetched first. The other
        // four fields are written only after construction, so they are not yet set by this factory
        // while the presenter's constructor runs.
        StarCoinRecordPresenter instance = new StarCoinRecordPresenter(modelProvider.get(), viewProvider.get());
        StarCoinRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        StarCoinRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
        StarCoinRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        StarCoinRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
