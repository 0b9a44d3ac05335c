package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.StubService;
import app.chat.mvp.contract.StubView;
import com.jalverex.chat.mvp.presenter.GuidePresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link GuidePresenter} instances and injects their fields.
 */
public final class GuidePresenterFactory implements n.b.b_2<GuidePresenter> {
    /**
     * Providers are held and queried lazily, once per get().
     */
    public final a_2<StubService> repositoryProvider;
    public final a_2<StubView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * Stored without null checks, so a missing provider appears as a NullPointerException in
     * get(), not here.
     */
    public GuidePresenterFactory(a_2<StubService> repositoryProvider,
                                a_2<StubView> dataSourceProvider,
                                a_2<RxErrorHandler> errorHandlerProvider,
                                a_2<Application> applicationProvider,
                                a_2<b_2> imageLoaderProvider,
                                a_2<f> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider=dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Identical signature order to the constructor. Distinct type arguments turn a swapped
     * argument into a compile error.
     */
    public static GuidePresenterFactory create(a_2<StubService> repositoryProvider,
                                                 a_2<StubView> dataSourceProvider,
                                                 a_2<RxErrorHandler> errorHandlerProvider,
                                                 a_2<Application> applicationProvider,
                                                 a_2<b_2> imageLoaderProvider,
                                                 a_2<f> appManagerProvider) {
        return new GuidePresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public GuidePresenter get() {
        // Builds a new GuidePresenter per call. The fields injected next are still unset inside
        // its constructor, so the constructor must not use them.
        GuidePresenter presenter = new GuidePresenter(repositoryProvider.get(),dataSourceProvider.get());
        // No setter depends on another, so their order only fixes the order in which the providers
        // are queried.
        GuidePresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        GuidePresenterMembers.injectApplication(presenter, applicationProvider.get());
        GuidePresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        GuidePresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
