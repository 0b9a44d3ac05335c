/*
 * Supplies ChatSetPresenter objects to Dagger. create() or the constructor captures six providers.
 * get() draws an ActionService and a BareView to construct the presenter, then has
 * ChatSetPresenterMembers fill in its error handler, Application, ImageLoader and AppManager
 * fields. A fresh presenter comes from each get() call, and the dependencies are new or shared as
 * their providers decide. The four injected fields are still unset while the presenter's
 * constructor runs.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.ActionService;
import app.chat.mvp.contract.BareView;
import com.jalverex.chat.mvp.presenter.ChatSetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link ChatSetPresenter} instances and injects their fields.
 */
public final class ChatSetPresenterFactory implements dagger.internal.Factory<ChatSetPresenter> {
    /**
     * repositoryProvider yields the ActionService first constructor argument, and
     * dataSourceProvider yields the BareView second argument.
     */
    public final Provider<ActionService> repositoryProvider;
    public final Provider<BareView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * No validation happens here, so a null provider fails with a NullPointerException only when
     * get() calls it.
     */
    public ChatSetPresenterFactory(Provider<ActionService> repositoryProvider,
                                Provider<BareView> dataSourceProvider,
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
     * Static counterpart to the constructor with the same parameter order; the distinct provider
     * types make a misordered call a compile error.
     */
    public static ChatSetPresenterFactory create(Provider<ActionService> repositoryProvider,
                                                 Provider<BareView> dataSourceProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        return new ChatSetPresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ChatSetPresenter get() {
        // The ActionService provider is queried before the BareView provider, because Java
        // evaluates arguments left to right.
        ChatSetPresenter presenter = new ChatSetPresenter(repositoryProvider.get(),dataSourceProvider.get());
        // Field injection follows construction in this order, so nothing in the presenter may rely
        // on these four fields until get() returns.
        ChatSetPresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        ChatSetPresenterMembers.injectApplication(presenter, applicationProvider.get());
        ChatSetPresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        ChatSetPresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
