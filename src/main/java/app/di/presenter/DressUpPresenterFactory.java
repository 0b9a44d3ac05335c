/*
 * Builds DressUpPresenter instances for Dagger from six providers held in final fields. get()
 * first constructs the presenter from the model and the second provider, then hands the remaining
 * four values to DressUpPresenterInjector, which writes them into the presenter's fields.
 * Construction must come first because the injector writes into that instance. Each get() call
 * yields a fresh presenter and asks each provider once, and create() is a static shortcut to the
 * constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LoveModel;
import app.mvp.contract.PlaceholderView;
import com.jalverex.chat.mvp.presenter.DressUpPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * 装扮界面
 * ================================================
 */
public final class DressUpPresenterFactory implements dagger.internal.Factory<DressUpPresenter> {
    /**
     * Supplies the LoveModel passed as the presenter's first constructor argument.
     */
    public final Provider<LoveModel> modelProvider;
    /**
     * Supplies the PlaceholderView passed as the second constructor argument.
     */
    public final Provider<PlaceholderView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Only stores the providers; no provider is called until get(), so building the factory
     * creates nothing.
     */
    public DressUpPresenterFactory(final Provider<LoveModel> modelProvider,
                                   final Provider<PlaceholderView> repositoryProvider,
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
    public DressUpPresenter get() {
        // Model and view are the only constructor arguments; the other four dependencies arrive
        // through setters afterwards, so they are not yet injected while the presenter's
        // constructor runs.
        DressUpPresenter presenter = new DressUpPresenter(modelProvider.get(), repositoryProvider.get());
        DressUpPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        DressUpPresenterInjector.setApplication(presenter, applicationProvider.get());
        // The injector puts this image loader into the presenter's cacheManager field.
        DressUpPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        DressUpPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static DressUpPresenterFactory create(final Provider<LoveModel> modelProvider,
                                                 final Provider<PlaceholderView> repositoryProvider,
                                                 final Provider<RxErrorHandler> errorHandlerProvider,
                                                 final Provider<Application> applicationProvider,
                                                 final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                 final Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        return new DressUpPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
