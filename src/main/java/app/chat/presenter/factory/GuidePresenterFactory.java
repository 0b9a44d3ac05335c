/*
 * Creates GuidePresenter objects for Dagger from six providers. get() constructs the presenter
 * with a StubService and a StubView. GuidePresenterMembers then assigns the error handler,
 * Application, ImageLoader and AppManager fields. Each call returns a new presenter, and its
 * dependencies are new or shared according to how their providers are bound. The presenter's
 * constructor runs before any of the four fields is set.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.StubService;
import app.chat.mvp.contract.StubView;
import com.jalverex.chat.mvp.presenter.GuidePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link GuidePresenter} instances and injects their fields.
 */
public final class GuidePresenterFactory implements dagger.internal.Factory<GuidePresenter> {
    /**
     * repositoryProvider yields the StubService first argument, and dataSourceProvider yields the
     * StubView second argument.
     */
    public final Provider<StubService> repositoryProvider;
    public final Provider<StubView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * No null checks; a missing provider surfaces as a NullPointerException on the first get().
     */
    public GuidePresenterFactory(Provider<StubService> repositoryProvider,
                                Provider<StubView> dataSourceProvider,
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
     * Static counterpart to the constructor in the same parameter order; distinct provider types
     * turn a swapped argument into a compile error.
     */
    public static GuidePresenterFactory create(Provider<StubService> repositoryProvider,
                                                 Provider<StubView> dataSourceProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        return new GuidePresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public GuidePresenter get() {
        // Left-to-right evaluation queries the StubService provider before the StubView provider.
        GuidePresenter presenter = new GuidePresenter(repositoryProvider.get(),dataSourceProvider.get());
        // These setters run only after the constructor returns, so the presenter cannot use these
        // fields during construction.
        GuidePresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        GuidePresenterMembers.injectApplication(presenter, applicationProvider.get());
        GuidePresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        GuidePresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
