package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.FriendService;
import app.chat.mvp.contract.FriendView;
import com.jalverex.chat.mvp.presenter.FriendListPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link FriendListPresenter} instances and injects their fields.
 */
public final class FriendListPresenterFactory implements n.b.b_2<FriendListPresenter> {
    /**
     * Kept as providers so that each get() fetches its own dependencies at call time.
     */
    public final a_2<FriendService> repositoryProvider;
    public final a_2<FriendView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * No null checks; a null provider only fails once get() calls it.
     */
    public FriendListPresenterFactory(a_2<FriendService> repositoryProvider,
                                a_2<FriendView> dataSourceProvider,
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
     * Same order as the constructor. Each parameter's distinct type argument makes swapped
     * arguments a compile error.
     */
    public static FriendListPresenterFactory create(a_2<FriendService> repositoryProvider,
                                                    a_2<FriendView> dataSourceProvider,
                                                    a_2<RxErrorHandler> errorHandlerProvider,
                                                    a_2<Application> applicationProvider,
                                                    a_2<b_2> imageLoaderProvider,
                                                    a_2<f> appManagerProvider) {
        return new FriendListPresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FriendListPresenter get() {
        // A fresh FriendListPresenter on every call. Its constructor runs before the four setters
        // below, so it sees those fields unset.
        FriendListPresenter presenter = new FriendListPresenter(repositoryProvider.get(),dataSourceProvider.get());
        // The setters are independent; their order only affects the order of provider calls.
        FriendListPresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        FriendListPresenterMembers.injectApplication(presenter, applicationProvider.get());
        FriendListPresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        FriendListPresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
