package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.LiveRoomService;
import app.chat.mvp.contract.LiveRoomView;
import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link LiveBroadcastCommunicatePresenter} instances and injects their fields.
 */
public final class LiveBroadcastCommunicatePresenterFactory implements n.b.b_2<LiveBroadcastCommunicatePresenter> {
    /**
     * Providers are kept unresolved; each get() queries all six once.
     */
    public final a_2<LiveRoomService> repositoryProvider;
    public final a_2<LiveRoomView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * No argument is checked, so a null provider is accepted here and only fails when get()
     * reaches it.
     */
    public LiveBroadcastCommunicatePresenterFactory(a_2<LiveRoomService> repositoryProvider, a_2<LiveRoomView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider, a_2<f> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveBroadcastCommunicatePresenter get() {
        // A new LiveBroadcastCommunicatePresenter per call, built from the service and view only.
        // The remaining four fields are assigned after the constructor returns, so the constructor
        // must not read them.
        LiveBroadcastCommunicatePresenter liveBroadcastCommunicatePresenter = new LiveBroadcastCommunicatePresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        // The four injections are independent of one another; reordering changes only the order of
        // the provider calls.
        LiveBroadcastCommunicatePresenterMembers.injectErrorHandler(liveBroadcastCommunicatePresenter, errorHandlerProvider.get());
        LiveBroadcastCommunicatePresenterMembers.injectApplication(liveBroadcastCommunicatePresenter, applicationProvider.get());
        LiveBroadcastCommunicatePresenterMembers.injectImageLoader(liveBroadcastCommunicatePresenter, imageLoaderProvider.get());
        LiveBroadcastCommunicatePresenterMembers.injectAppManager(liveBroadcastCommunicatePresenter, appManagerProvider.get());
        return liveBroadcastCommunicatePresenter;
    }

    /**
     * Static entry point with the constructor's exact parameter order. Each parameter has its own
     * type argument, so a swap is rejected at compile time.
     */
    public static LiveBroadcastCommunicatePresenterFactory create(a_2<LiveRoomService> repositoryProvider,
                                                                  a_2<LiveRoomView> dataSourceProvider,
                                                                  a_2<RxErrorHandler> errorHandlerProvider,
                                                                  a_2<Application> applicationProvider,
                                                                  a_2<b_2> imageLoaderProvider,
                                                                  a_2<f> appManagerProvider) {
        return new LiveBroadcastCommunicatePresenterFactory(repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider
        );
    }
}
