/*
 * Supplies GiftWallPresenter objects to Dagger. Construction only records six Providers, and every
 * get() makes a new presenter. The GiftWallModel2 and GiftWallView come from the first two
 * providers and go through the presenter's constructor. The error handler, Application, image
 * loader and app manager are fetched afterwards and assigned through GiftWallPresenterInjector.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftWallModel2;
import app.mvp.contract.GiftWallView;
import com.jalverex.chat.mvp.presenter.GiftWallPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftWallPresenterFactory implements Factory<GiftWallPresenter> {
    public final Provider<GiftWallModel2> modelProvider;
    public final Provider<GiftWallView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public GiftWallPresenterFactory(Provider<GiftWallModel2> modelProvider,
        Provider<GiftWallView> viewProvider,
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
     * Static factory method that mirrors the constructor's arguments. It performs no validation,
     * so a null provider surfaces only when get() calls it.
     */
    public static GiftWallPresenterFactory create(
        Provider<GiftWallModel2> modelProvider,
        Provider<GiftWallView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new GiftWallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public GiftWallPresenter get() {
        // Construction comes before field injection, so the presenter's constructor cannot use the
        // four values that are injected next.
        GiftWallPresenter instance = new GiftWallPresenter(modelProvider.get(), viewProvider.get());
        GiftWallPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GiftWallPresenterInjector.injectApplication(instance, applicationProvider.get());
        GiftWallPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GiftWallPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
