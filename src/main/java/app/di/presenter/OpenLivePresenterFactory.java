/*
 * Builds OpenLivePresenter objects for Dagger from six providers captured at construction. Each
 * get call creates a presenter from the LiveApi model and the LiveStartView view.
 * OpenLivePresenterInjector then fills the error handler, application, image loader and app
 * manager, in that order, before the presenter is returned. The static create method is an alias
 * for the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveApi;
import app.mvp.contract.LiveStartView;
import com.jalverex.chat.mvp.presenter.OpenLivePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OpenLivePresenterFactory implements Factory<OpenLivePresenter> {
    /**
     * Read once per get, ahead of viewProvider and the four field providers.
     */
    public final Provider<LiveApi> modelProvider;

    public final Provider<LiveStartView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public OpenLivePresenterFactory(Provider<LiveApi> modelProvider, Provider<LiveStartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public OpenLivePresenter get() {
        // Each call yields a separate presenter, because no instance is stored.
        OpenLivePresenter instance = new OpenLivePresenter(modelProvider.get(), viewProvider.get());
        OpenLivePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OpenLivePresenterInjector.injectApplication(instance, applicationProvider.get());
        OpenLivePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OpenLivePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // A throwing provider aborts get, and the partly built presenter is never handed out.
        return instance;
    }

    /**
     * No validation occurs. A null provider surfaces only when get calls it.
     */
    public static OpenLivePresenterFactory create(Provider<LiveApi> modelProvider, Provider<LiveStartView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OpenLivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
