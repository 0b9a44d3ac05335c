package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.BroadcastService;
import app.chat.mvp.contract.WalletView;
import com.jalverex.chat.mvp.presenter.LiveBroadcastSetPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link LiveBroadcastSetPresenter} instances and injects their fields.
 */
public final class LiveBroadcastSetPresenterFactory implements n.b.b_2<LiveBroadcastSetPresenter> {
    /**
     * Providers are stored and queried only inside get(), once per presenter.
     */
    public final a_2<BroadcastService> repositoryProvider;
    public final a_2<WalletView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * No null checks are made; a null provider is kept until get() throws NullPointerException on
     * it.
     */
    public LiveBroadcastSetPresenterFactory(a_2<BroadcastService> repositoryProvider, a_2<WalletView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider, a_2<f> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveBroadcastSetPresenter get() {
        // Each call constructs a new LiveBroadcastSetPresenter from the service and the view. The
        // setters below run after the constructor, so the constructor sees those fields unset.
        LiveBroadcastSetPresenter liveBroadcastSetPresenter = new LiveBroadcastSetPresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        // Setters do not depend on each other; their order only fixes the order in which the
        // providers are queried.
        LiveBroadcastSetPresenterMembers.injectErrorHandler(liveBroadcastSetPresenter, errorHandlerProvider.get());
        LiveBroadcastSetPresenterMembers.injectApplication(liveBroadcastSetPresenter, applicationProvider.get());
        LiveBroadcastSetPresenterMembers.injectImageLoader(liveBroadcastSetPresenter, imageLoaderProvider.get());
        LiveBroadcastSetPresenterMembers.injectAppManager(liveBroadcastSetPresenter, appManagerProvider.get());
        return liveBroadcastSetPresenter;
    }

    /**
     * Same parameter order as the constructor. Distinct type arguments make a swapped pair fail to
     * compile.
     */
    public static LiveBroadcastSetPresenterFactory create(a_2<BroadcastService> repositoryProvider,
                                                          a_2<WalletView> dataSourceProvider,
                                                          a_2<RxErrorHandler> errorHandlerProvider,
                                                          a_2<Application> applicationProvider,
                                                          a_2<b_2> imageLoaderProvider,
                                                          a_2<f> appManagerProvider) {
        return new LiveBroadcastSetPresenterFactory(repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider
        );
    }
}
