/*
 * Builds LiveBroadcastCommunicatePresenter objects for Dagger. get() draws a LiveRoomService and a
 * LiveRoomView from two of the six stored providers to construct the presenter.
 * LiveBroadcastCommunicatePresenterMembers then sets its error handler, Application, ImageLoader
 * and AppManager fields. Each call makes a new presenter, and its dependencies are new or shared
 * as their provider bindings decide. Unlike several sibling presenters, this one receives the
 * image loader and app manager in fields named mImageLoader and mAppManager.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.LiveRoomService;
import app.chat.mvp.contract.LiveRoomView;
import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link LiveBroadcastCommunicatePresenter} instances and injects their fields.
 */
public final class LiveBroadcastCommunicatePresenterFactory implements dagger.internal.Factory<LiveBroadcastCommunicatePresenter> {
    /**
     * repositoryProvider supplies the LiveRoomService first argument, and dataSourceProvider
     * supplies the LiveRoomView second argument.
     */
    public final Provider<LiveRoomService> repositoryProvider;
    public final Provider<LiveRoomView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked; a null one throws a NullPointerException only once get()
     * calls it.
     */
    public LiveBroadcastCommunicatePresenterFactory(Provider<LiveRoomService> repositoryProvider, Provider<LiveRoomView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveBroadcastCommunicatePresenter get() {
        // Arguments are evaluated left to right, so the LiveRoomService provider is queried before
        // the LiveRoomView provider.
        LiveBroadcastCommunicatePresenter liveBroadcastCommunicatePresenter = new LiveBroadcastCommunicatePresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        // Field injection happens after construction, so these four values are unset inside the
        // presenter's constructor.
        LiveBroadcastCommunicatePresenterMembers.injectErrorHandler(liveBroadcastCommunicatePresenter, errorHandlerProvider.get());
        LiveBroadcastCommunicatePresenterMembers.injectApplication(liveBroadcastCommunicatePresenter, applicationProvider.get());
        LiveBroadcastCommunicatePresenterMembers.injectImageLoader(liveBroadcastCommunicatePresenter, imageLoaderProvider.get());
        LiveBroadcastCommunicatePresenterMembers.injectAppManager(liveBroadcastCommunicatePresenter, appManagerProvider.get());
        return liveBroadcastCommunicatePresenter;
    }

    /**
     * Static counterpart to the constructor with matching parameter order; the distinct provider
     * types make a misordered call fail to compile.
     */
    public static LiveBroadcastCommunicatePresenterFactory create(Provider<LiveRoomService> repositoryProvider,
                                                                  Provider<LiveRoomView> dataSourceProvider,
                                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                                  Provider<Application> applicationProvider,
                                                                  Provider<ImageLoader> imageLoaderProvider,
                                                                  Provider<AppManager> appManagerProvider) {
        return new LiveBroadcastCommunicatePresenterFactory(repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider
        );
    }
}
