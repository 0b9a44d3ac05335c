/*
 * Builds MyAttentionPresenter objects for Dagger. Unlike the sibling factories, it holds a seventh
 * provider for a MyAttentionAdapter. Each get call constructs a presenter from the FansApi model
 * and CountView view. MyAttentionPresenterInjector then sets the error handler, application, image
 * loader, app manager and adapter in that order. All seven providers are fixed at construction,
 * and create forwards to the constructor with the same argument order.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CountView;
import app.mvp.contract.FansApi;
import com.jalverex.chat.mvp.presenter.MyAttentionPresenter;
import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAttentionPresenterFactory implements Factory<MyAttentionPresenter> {
    /**
     * Queried first in every get call, because constructor arguments are evaluated left to right.
     */
    public final Provider<FansApi> modelProvider;

    public final Provider<CountView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    /**
     * Queried last in get, so the adapter is attached only after the other four fields are set.
     */
    public final Provider<MyAttentionAdapter> adapterProvider;

    public MyAttentionPresenterFactory(Provider<FansApi> modelProvider, Provider<CountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<MyAttentionAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public MyAttentionPresenter get() {
        // A new presenter per call. Whether the adapter or other dependencies are shared between
        // presenters depends only on what the providers return.
        MyAttentionPresenter instance = new MyAttentionPresenter(modelProvider.get(), viewProvider.get());
        MyAttentionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyAttentionPresenterInjector.injectApplication(instance, applicationProvider.get());
        MyAttentionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyAttentionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        MyAttentionPresenterInjector.injectAdapter(instance, adapterProvider.get());
        // If any of the seven providers throws, get exits with that exception and no presenter is
        // returned.
        return instance;
    }

    /**
     * Seven providers in constructor order. Adding a dependency means updating this method, the
     * constructor and get together.
     */
    public static MyAttentionPresenterFactory create(Provider<FansApi> modelProvider, Provider<CountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<MyAttentionAdapter> adapterProvider) {
        return new MyAttentionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
    }
}
