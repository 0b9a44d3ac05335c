/*
 * Dagger Factory for LiveBroadcastListPresenter. It holds six Providers and nothing else. Each
 * get() call makes a new presenter: LiveModel2 and LiveListView are fetched and passed to its
 * constructor. After that, the RxErrorHandler, Application, image loader and app manager are
 * fetched and written into the presenter by LiveBroadcastListPresenterInjector. Each provider is
 * called once per get(), in the order the statements appear.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveListView;
import app.mvp.contract.LiveModel2;
import com.jalverex.chat.mvp.presenter.LiveBroadcastListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveBroadcastListPresenterFactory implements Factory<LiveBroadcastListPresenter> {
    public final Provider<LiveModel2> modelProvider;
    public final Provider<LiveListView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public LiveBroadcastListPresenterFactory(Provider<LiveModel2> modelProvider,
        Provider<LiveListView> viewProvider,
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
     * Builds the factory exactly as the constructor does. The six providers are stored as given,
     * with no null checks.
     */
    public static LiveBroadcastListPresenterFactory create(
        Provider<LiveModel2> modelProvider,
        Provider<LiveListView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new LiveBroadcastListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public LiveBroadcastListPresenter get() {
        // The model and view go through the constructor, and the other four dependencies are set
        // afterwards. Because of this order, the injected fields are not written by this factory
        // while the constructor is still running.
        LiveBroadcastListPresenter instance = new LiveBroadcastListPresenter(modelProvider.get(), viewProvider.get());
        LiveBroadcastListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveBroadcastListPresenterInjector.injectApplication(instance, applicationProvider.get());
        LiveBroadcastListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveBroadcastListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
