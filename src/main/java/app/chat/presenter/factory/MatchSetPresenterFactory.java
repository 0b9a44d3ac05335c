/*
 * Supplies MatchSetPresenter objects to Dagger. get() builds the presenter from a
 * UserConfigService and a UserConfigView. MatchSetPresenterMembers then assigns the error handler,
 * Application, ImageLoader and AppManager fields. Each call creates a fresh presenter, and its
 * dependencies are new or shared according to how their providers were bound. The presenter's
 * constructor sees none of the four injected fields.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.UserConfigService;
import app.chat.mvp.contract.UserConfigView;
import com.jalverex.chat.mvp.presenter.MatchSetPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link MatchSetPresenter} instances and injects their fields.
 */
public final class MatchSetPresenterFactory implements dagger.internal.Factory<MatchSetPresenter> {
    /**
     * repositoryProvider supplies the UserConfigService first argument, and dataSourceProvider
     * supplies the UserConfigView second argument.
     */
    public final Provider<UserConfigService> repositoryProvider;
    public final Provider<UserConfigView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * No checks on the providers; a null one surfaces only when get() calls it, as a
     * NullPointerException.
     */
    public MatchSetPresenterFactory(Provider<UserConfigService> repositoryProvider,
                                 Provider<UserConfigView> dataSourceProvider,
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
     * Static counterpart to the constructor with matching parameter order; their distinct types
     * keep a misordered call from compiling.
     */
    public static MatchSetPresenterFactory create(Provider<UserConfigService> repositoryProvider,
                                                    Provider<UserConfigView> dataSourceProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new MatchSetPresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MatchSetPresenter get() {
        // Left-to-right argument evaluation queries the UserConfigService provider before the
        // UserConfigView provider.
        MatchSetPresenter presenter = new MatchSetPresenter(repositoryProvider.get(),dataSourceProvider.get());
        MatchSetPresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        MatchSetPresenterMembers.injectApplication(presenter, applicationProvider.get());
        // The setters apply after construction, so presenter code must not use these fields until
        // get() has returned.
        MatchSetPresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        MatchSetPresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
