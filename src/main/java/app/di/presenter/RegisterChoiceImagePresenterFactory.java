/*
 * Produces RegisterChoiceImagePresenter objects for Dagger. The constructor keeps six Providers.
 * Each get() asks the LiveGiftModel and MediaView2 providers for values to build a new presenter.
 * It then asks the other four providers for the error handler, Application, image loader and app
 * manager and passes each to RegisterChoiceImagePresenterInjector, which assigns it to a field. No
 * presenter is cached, so two get() calls give two separate objects.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveGiftModel;
import app.mvp.contract.MediaView2;
import com.jalverex.chat.mvp.presenter.RegisterChoiceImagePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterChoiceImagePresenterFactory implements Factory<RegisterChoiceImagePresenter> {
    public final Provider<LiveGiftModel> modelProvider;
    public final Provider<MediaView2> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public RegisterChoiceImagePresenterFactory(Provider<LiveGiftModel> modelProvider,
        Provider<MediaView2> viewProvider,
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
     * Static counterpart of the constructor with identical parameters. Nothing is called or
     * checked until get() runs.
     */
    public static RegisterChoiceImagePresenterFactory create(
        Provider<LiveGiftModel> modelProvider,
        Provider<MediaView2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new RegisterChoiceImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RegisterChoiceImagePresenter get() {
        // The presenter's constructor finishes before any of the four injector calls. Values
        // injected below are therefore not yet set by this factory inside that constructor.
        RegisterChoiceImagePresenter instance = new RegisterChoiceImagePresenter(modelProvider.get(), viewProvider.get());
        RegisterChoiceImagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RegisterChoiceImagePresenterInjector.injectApplication(instance, applicationProvider.get());
        RegisterChoiceImagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RegisterChoiceImagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
