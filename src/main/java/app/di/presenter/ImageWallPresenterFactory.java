/*
 * Implements Dagger's Factory contract for the image-wall presenter. It holds six providers for
 * its whole life and builds a new presenter on every get. Providers are queried in a fixed order:
 * model, view, error handler, application, image loader, app manager. Field setting is delegated
 * to ImageWallPresenterInjector, so the presenter's fields are filled only once get has finished.
 * The static create method is an alias for the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ImageWallApi;
import app.mvp.contract.ImageWallPickView;
import com.jalverex.chat.mvp.presenter.ImageWallPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ImageWallPresenter. The model and view are constructor arguments, and the error
 * handler, application, ImageLoader and AppManager values are assigned to fields afterwards.
 */
public final class ImageWallPresenterFactory implements Factory<ImageWallPresenter> {
    /**
     * Each get call reads this exactly once, ahead of every other provider.
     */
    public final Provider<ImageWallApi> modelProvider;

    public final Provider<ImageWallPickView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public ImageWallPresenterFactory(Provider<ImageWallApi> modelProvider, Provider<ImageWallPickView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ImageWallPresenter get() {
        // No instance is reused. Repeated get calls give separate presenters, even though the
        // providers may return shared dependency objects.
        ImageWallPresenter instance = new ImageWallPresenter(modelProvider.get(), viewProvider.get());
        ImageWallPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ImageWallPresenterInjector.injectApplication(instance, applicationProvider.get());
        ImageWallPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ImageWallPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // If any provider throws, the exception leaves get and the partly wired presenter is never
        // returned.
        return instance;
    }

    /**
     * Performs no null checks on the providers. A null one fails only when get dereferences it.
     */
    public static ImageWallPresenterFactory create(Provider<ImageWallApi> modelProvider, Provider<ImageWallPickView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ImageWallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
