/*
 * Builds RechargeStarCoinPresenter objects for Dagger from six providers fixed at construction. On
 * each get call, the RechargeApi model and AccountView view are passed to the presenter's
 * constructor. RechargeStarCoinPresenterInjector then sets the error handler, application, image
 * loader and app manager in that order. The static create method just forwards its arguments to
 * the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AccountView;
import app.mvp.contract.RechargeApi;
import com.jalverex.chat.mvp.presenter.RechargeStarCoinPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargeStarCoinPresenterFactory implements Factory<RechargeStarCoinPresenter> {
    /**
     * Queried first on every get, because Java evaluates constructor arguments left to right.
     */
    public final Provider<RechargeApi> modelProvider;

    public final Provider<AccountView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public RechargeStarCoinPresenterFactory(Provider<RechargeApi> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RechargeStarCoinPresenter get() {
        // No instance is cached, so repeated get calls give distinct presenters.
        RechargeStarCoinPresenter instance = new RechargeStarCoinPresenter(modelProvider.get(), viewProvider.get());
        RechargeStarCoinPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RechargeStarCoinPresenterInjector.injectApplication(instance, applicationProvider.get());
        RechargeStarCoinPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RechargeStarCoinPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // If any provider throws, the exception escapes get and the presenter being built is lost.
        return instance;
    }

    /**
     * Parameter order matches the constructor exactly. The types differ, so swapped arguments are
     * caught at compile time.
     */
    public static RechargeStarCoinPresenterFactory create(Provider<RechargeApi> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RechargeStarCoinPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
