/*
 * Produces Main2Presenter objects for Dagger from seven providers stored in final fields. get()
 * constructs the presenter from the BeanModel and ProgressView values. It then uses
 * Main2PresenterInjector to set the error handler, application, image loader, app manager and a
 * list adapter for Bean rows. These setters run only after construction, so none of those five
 * values is present while the presenter's constructor runs. Each get() call builds a new presenter
 * and reads each provider once.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BeanModel;
import app.mvp.contract.ProgressView;
import com.jalverex.chat.mvp.model.entry.Bean;
import com.jalverex.chat.mvp.presenter.Main2Presenter;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * ================================================
 * Presenter 的工厂类
 * ================================================
 */
public final class Main2PresenterFactory implements dagger.internal.Factory<Main2Presenter> {
    /**
     * Supplies the BeanModel given to the presenter as its first constructor argument.
     */
    public final Provider<BeanModel> modelProvider;
    public final Provider<ProgressView> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Supplies the list adapter for Bean rows, the one dependency here beyond the model, the view
     * and the four framework services.
     */
    public final Provider<BaseSuperAdapter<Bean, BaseViewHolder>> adapterProvider;


    /**
     * Stores all seven providers without invoking any of them.
     */
    public Main2PresenterFactory(final Provider<BeanModel> modelProvider,
                                   final Provider<ProgressView> repositoryProvider,
                                   final Provider<RxErrorHandler> errorHandlerProvider,
                                   final Provider<Application> applicationProvider,
                                   final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                   final Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                   final Provider<BaseSuperAdapter<Bean, BaseViewHolder>> adapterProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }


    @Override
    public Main2Presenter get() {
        // Only the model and the view go through the constructor; the adapter and the framework
        // services are set below in a fixed sequence that ends with the adapter.
        Main2Presenter presenter = new Main2Presenter(modelProvider.get(), repositoryProvider.get());
        Main2PresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        Main2PresenterInjector.setApplication(presenter, applicationProvider.get());
        Main2PresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
        Main2PresenterInjector.setAppManager(presenter, appManagerProvider.get());
        // Every injector method is a plain field write, so the order of these five calls does not
        // change the result.
        Main2PresenterInjector.setAdapter(presenter, adapterProvider.get());
        return presenter;
    }

    /**
     * Static factory method with the same parameter order as the constructor, adapterProvider
     * last.
     */
    public static Main2PresenterFactory create(final Provider<BeanModel> modelProvider,
                                                   final Provider<ProgressView> repositoryProvider,
                                                   final Provider<RxErrorHandler> errorHandlerProvider,
                                                   final Provider<Application> applicationProvider,
                                                   final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                   final Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                   final Provider<BaseSuperAdapter<Bean, BaseViewHolder>> adapterProvider){
        return new Main2PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,  appManagerProvider, adapterProvider);
    }
}
