/*
 * Creates GoodsSortPresenter objects as a Dagger factory from six providers kept in final fields.
 * get() builds a presenter from the PurchaserModel and PurchaserView values, then passes the error
 * handler, application, image loader and app manager to GoodsSortPresenterInjector to set on the
 * new instance. Every get() call makes a new presenter and calls each provider's get() once; the
 * static create() only forwards to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.PurchaserModel;
import app.mvp.contract.PurchaserView;
import com.jalverex.chat.mvp.presenter.GoodsSortPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * 分类
 *
 * ================================================
 */
public final class GoodsSortPresenterFactory implements dagger.internal.Factory<GoodsSortPresenter> {
    /**
     * Provides the PurchaserModel used as the first constructor argument.
     */
    public final Provider<PurchaserModel> modelProvider;
    /**
     * Provides the PurchaserView used as the second constructor argument.
     */
    public final Provider<PurchaserView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Keeps the providers without calling them; a null provider is not caught here and only fails
     * with NullPointerException when get() runs.
     */
    public GoodsSortPresenterFactory(final Provider<PurchaserModel> modelProvider,
                                  final Provider<PurchaserView> repositoryProvider,
                                  final Provider<RxErrorHandler> errorHandlerProvider,
                                  final Provider<Application> applicationProvider,
                                  final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                  final Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }


    @Override
    public GoodsSortPresenter get() {
        // Constructing first is required because the injector calls below write into this
        // instance; those four values are therefore not yet set while the constructor runs.
        GoodsSortPresenter presenter = new GoodsSortPresenter(modelProvider.get(), repositoryProvider.get());
        GoodsSortPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        GoodsSortPresenterInjector.setApplication(presenter, applicationProvider.get());
        GoodsSortPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        GoodsSortPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static GoodsSortPresenterFactory create(final Provider<PurchaserModel> modelProvider,
                                                  final Provider<PurchaserView> repositoryProvider,
                                                  final Provider<RxErrorHandler> errorHandlerProvider,
                                                  final Provider<Application> applicationProvider,
                                                  final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                  final Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        // Gives the same result as calling the constructor directly, with the arguments in the
        // same order.
        return new GoodsSortPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
