/*
 * Acts as the Dagger Factory for the square movement video list presenter. All six providers are
 * held for the factory's lifetime, and a new presenter is built on every get call. The providers
 * are queried in a fixed order: model, view, error handler, application, image loader, then app
 * manager. SquareMovementVideoListPresenterInjector does the field writes, so the presenter is
 * fully wired only when get returns. The static create method forwards to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftApi;
import app.mvp.contract.MovementDetailView2;
import com.jalverex.chat.mvp.presenter.SquareMovementVideoListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies SquareMovementVideoListPresenter. GiftApi and MovementDetailView2 are constructor
 * arguments, and the error handler, application, ImageLoader and AppManager values are set on fields.
 */
public final class SquareMovementVideoListPresenterFactory implements Factory<SquareMovementVideoListPresenter> {
    /**
     * Queried first in every get call, because constructor arguments are evaluated left to right.
     */
    public final Provider<GiftApi> modelProvider;

    public final Provider<MovementDetailView2> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public SquareMovementVideoListPresenterFactory(Provider<GiftApi> modelProvider, Provider<MovementDetailView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SquareMovementVideoListPresenter get() {
        // No instance is kept, so two get calls return two separate presenters, whatever the
        // providers return.
        SquareMovementVideoListPresenter instance = new SquareMovementVideoListPresenter(modelProvider.get(), viewProvider.get());
        SquareMovementVideoListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SquareMovementVideoListPresenterInjector.injectApplication(instance, applicationProvider.get());
        SquareMovementVideoListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SquareMovementVideoListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // If any provider throws, the exception propagates out of get and the partly wired
        // presenter is never returned.
        return instance;
    }

    /**
     * Takes the six providers in constructor order. Distinct parameter types mean a misordered
     * call fails to compile.
     */
    public static SquareMovementVideoListPresenterFactory create(Provider<GiftApi> modelProvider, Provider<MovementDetailView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SquareMovementVideoListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
