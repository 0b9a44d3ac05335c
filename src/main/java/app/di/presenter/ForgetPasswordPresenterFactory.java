/*
 * Builds ForgetPasswordPresenter objects for Dagger from six providers that are fixed at
 * construction. Each get call first constructs a presenter with the PayApi model and the
 * ProfileView view. It then passes it through ForgetPasswordPresenterInjector, which sets the
 * error handler, application, image loader and app manager in that order. The static create method
 * only forwards to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.PayApi;
import app.mvp.contract.ProfileView;
import com.jalverex.chat.mvp.presenter.ForgetPasswordPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
    /**
     * Queried once per get call, before viewProvider, because constructor arguments are evaluated
     * left to right.
     */
    public final Provider<PayApi> modelProvider;

    public final Provider<ProfileView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public ForgetPasswordPresenterFactory(Provider<PayApi> modelProvider, Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ForgetPasswordPresenter get() {
        // A fresh presenter per call, since no instance is kept between get invocations.
        ForgetPasswordPresenter instance = new ForgetPasswordPresenter(modelProvider.get(), viewProvider.get());
        ForgetPasswordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ForgetPasswordPresenterInjector.injectApplication(instance, applicationProvider.get());
        ForgetPasswordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ForgetPasswordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // The object is returned only after all four setters have run. An exception from any
        // provider leaves the caller with no presenter at all.
        return instance;
    }

    /**
     * Takes the same six providers in the same order as the constructor. Swapping two of the same
     * type would compile but wire the wrong values.
     */
    public static ForgetPasswordPresenterFactory create(Provider<PayApi> modelProvider, Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ForgetPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
