/*
 * Builds NovelDetailPresenter objects for Dagger from six providers held in final fields. get()
 * constructs the presenter from the ReadHistoryService and BookView values, then hands the error
 * handler, application, image loader and app manager to NovelDetailPresenterInjector, which sets
 * them as fields. Every get() call creates a new presenter and calls each provider's get() once;
 * create() just forwards to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReadHistoryService;
import app.mvp.contract.BookView;
import com.jalverex.chat.mvp.presenter.NovelDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class NovelDetailPresenterFactory implements dagger.internal.Factory<NovelDetailPresenter> {
    /**
     * Supplies the ReadHistoryService that becomes the first constructor argument.
     */
    public final Provider<ReadHistoryService> modelProvider;
    /**
     * Supplies the BookView that becomes the second constructor argument.
     */
    public final Provider<BookView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Only records the providers; a null one goes unnoticed until get() dereferences it.
     */
    public NovelDetailPresenterFactory(final Provider<ReadHistoryService> modelProvider,
                                           final Provider<BookView> repositoryProvider,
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
    public NovelDetailPresenter get() {
        // Construction comes before injection because the injector writes into this instance, so
        // the presenter's constructor cannot rely on the four injected values.
        NovelDetailPresenter presenter = new NovelDetailPresenter(modelProvider.get(), repositoryProvider.get());
        // The injector stores this in the presenter's errorHandler field.
        NovelDetailPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        NovelDetailPresenterInjector.setApplication(presenter, applicationProvider.get());
        NovelDetailPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        NovelDetailPresenterInjector.setAppManager(presenter, appManagerProvider.get());
        // Each returned presenter is a separate object; whether the injected values are shared
        // depends on what the providers return.
        return presenter;
    }

    public static NovelDetailPresenterFactory create(final Provider<ReadHistoryService> modelProvider,
                                                           final Provider<BookView> repositoryProvider,
                                                           final Provider<RxErrorHandler> errorHandlerProvider,
                                                           final Provider<Application> applicationProvider,
                                                           final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                           final Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        // Uses the same argument order as the constructor.
        return new NovelDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider);
    }
}
