/*
 * Creates LiveBroadcastSetPresenter objects for Dagger. get() constructs the presenter from a
 * BroadcastService and a WalletView. LiveBroadcastSetPresenterMembers then sets the error handler,
 * Application, ImageLoader and AppManager fields in that order. Every call returns a distinct
 * presenter, and its dependencies are new or shared per their provider bindings. The injected
 * fields are still unset while the presenter's constructor runs.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.BroadcastService;
import app.chat.mvp.contract.WalletView;
import com.jalverex.chat.mvp.presenter.LiveBroadcastSetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link LiveBroadcastSetPresenter} instances and injects their fields.
 */
public final class LiveBroadcastSetPresenterFactory implements dagger.internal.Factory<LiveBroadcastSetPresenter> {
    /**
     * repositoryProvider yields the BroadcastService first argument, and dataSourceProvider yields
     * the WalletView second argument.
     */
    public final Provider<BroadcastService> repositoryProvider;
    public final Provider<WalletView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers without validation; a null provider fails with a NullPointerException at
     * the first get().
     */
    public LiveBroadcastSetPresenterFactory(Provider<BroadcastService> repositoryProvider, Provider<WalletView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LiveBroadcastSetPresenter get() {
        // The BroadcastService provider is queried before the WalletView provider, because
        // arguments are evaluated left to right.
        LiveBroadcastSetPresenter liveBroadcastSetPresenter = new LiveBroadcastSetPresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        // These setters run only after construction, so presenter logic relying on these fields
        // must wait until get() returns.
        LiveBroadcastSetPresenterMembers.injectErrorHandler(liveBroadcastSetPresenter, errorHandlerProvider.get());
        LiveBroadcastSetPresenterMembers.injectApplication(liveBroadcastSetPresenter, applicationProvider.get());
        LiveBroadcastSetPresenterMembers.injectImageLoader(liveBroadcastSetPresenter, imageLoaderProvider.get());
        LiveBroadcastSetPresenterMembers.injectAppManager(liveBroadcastSetPresenter, appManagerProvider.get());
        return liveBroadcastSetPresenter;
    }

    /**
     * Static counterpart to the constructor in the same order; the distinct provider types make a
     * swapped argument a compile error.
     */
    public static LiveBroadcastSetPresenterFactory create(Provider<BroadcastService> repositoryProvider,
                                                          Provider<WalletView> dataSourceProvider,
                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> imageLoaderProvider,
                                                          Provider<AppManager> appManagerProvider) {
        return new LiveBroadcastSetPresenterFactory(repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider
        );
    }
}
