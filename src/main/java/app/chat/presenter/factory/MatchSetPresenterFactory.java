package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.UserConfigService;
import app.chat.mvp.contract.UserConfigView;
import com.jalverex.chat.mvp.presenter.MatchSetPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link MatchSetPresenter} instances and injects their fields.
 */
public final class MatchSetPresenterFactory implements n.b.b_2<MatchSetPresenter> {
    /**
     * Providers are held lazily; get() fetches each one once per presenter.
     */
    public final a_2<UserConfigService> repositoryProvider;
    public final a_2<UserConfigView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * Arguments are stored unchecked, so a null provider shows up only as a NullPointerException
     * in get().
     */
    public MatchSetPresenterFactory(a_2<UserConfigService> repositoryProvider,
                                 a_2<UserConfigView> dataSourceProvider,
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
     * Same order as the constructor. The distinct type arguments keep swapped arguments from
     * compiling.
     */
    public static MatchSetPresenterFactory create(a_2<UserConfigService> repositoryProvider,
                                                    a_2<UserConfigView> dataSourceProvider,
                                                    a_2<RxErrorHandler> errorHandlerProvider,
                                                    a_2<Application> applicationProvider,
                                                    a_2<b_2> imageLoaderProvider,
                                                    a_2<f> appManagerProvider) {
        return new MatchSetPresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MatchSetPresenter get() {
        // A new MatchSetPresenter per call. Because the fields injected below are set after
        // construction, its constructor must not use them.
        MatchSetPresenter presenter = new MatchSetPresenter(repositoryProvider.get(),dataSourceProvider.get());
        // Independent assignments; the order matters only for the order of provider calls.
        MatchSetPresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        MatchSetPresenterMembers.injectApplication(presenter, applicationProvider.get());
        MatchSetPresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        MatchSetPresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
