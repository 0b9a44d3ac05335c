/*
 * Produces FriendListPresenter objects for Dagger. Six providers are captured by create() or the
 * constructor. get() builds the presenter from a FriendService and a FriendView, then uses
 * FriendListPresenterMembers to set its error handler, Application, ImageLoader and AppManager
 * fields. Each get() call creates a separate presenter, and its dependencies are fresh or shared
 * according to their provider bindings. Those four fields remain unset during the presenter's
 * constructor.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.FriendService;
import app.chat.mvp.contract.FriendView;
import com.jalverex.chat.mvp.presenter.FriendListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link FriendListPresenter} instances and injects their fields.
 */
public final class FriendListPresenterFactory implements dagger.internal.Factory<FriendListPresenter> {
    /**
     * repositoryProvider supplies the FriendService first argument, and dataSourceProvider
     * supplies the FriendView second argument.
     */
    public final Provider<FriendService> repositoryProvider;
    public final Provider<FriendView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers as given; a null one is not detected until get() calls it and throws a
     * NullPointerException.
     */
    public FriendListPresenterFactory(Provider<FriendService> repositoryProvider,
                                Provider<FriendView> dataSourceProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<Application> applicationProvider,
                                Provider<ImageLoader> imageLoaderProvider,
                                Provider<AppManager> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider=dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart to the constructor with matching parameter order; the distinct types stop
     * a misordered call from compiling.
     */
    public static FriendListPresenterFactory create(Provider<FriendService> repositoryProvider,
                                                    Provider<FriendView> dataSourceProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new FriendListPresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FriendListPresenter get() {
        // The FriendService provider is queried first, the FriendView provider second, following
        // left-to-right argument evaluation.
        FriendListPresenter presenter = new FriendListPresenter(repositoryProvider.get(),dataSourceProvider.get());
        // Post-construction field injection in fixed order; code in the presenter must not use
        // these fields until get() has returned.
        FriendListPresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        FriendListPresenterMembers.injectApplication(presenter, applicationProvider.get());
        FriendListPresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        FriendListPresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
