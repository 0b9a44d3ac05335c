package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.ActionService;
import app.chat.mvp.contract.BareView;
import com.jalverex.chat.mvp.presenter.ChatSetPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link ChatSetPresenter} instances and injects their fields.
 */
public final class ChatSetPresenterFactory implements n.b.b_2<ChatSetPresenter> {
    /**
     * Providers are held unresolved; nothing is fetched until get() is called.
     */
    public final a_2<ActionService> repositoryProvider;
    public final a_2<BareView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * Arguments are stored without null checks, so a null provider surfaces only as a
     * NullPointerException inside get().
     */
    public ChatSetPresenterFactory(a_2<ActionService> repositoryProvider,
                                a_2<BareView> dataSourceProvider,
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
     * Same parameters and order as the constructor. The distinct type arguments make a swapped
     * pair a compile error rather than a silent miswire.
     */
    public static ChatSetPresenterFactory create(a_2<ActionService> repositoryProvider,
                                                 a_2<BareView> dataSourceProvider,
                                                 a_2<RxErrorHandler> errorHandlerProvider,
                                                 a_2<Application> applicationProvider,
                                                 a_2<b_2> imageLoaderProvider,
                                                 a_2<f> appManagerProvider) {
        return new ChatSetPresenterFactory(repositoryProvider,dataSourceProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ChatSetPresenter get() {
        // Every call builds a new ChatSetPresenter. The fields injected below are still unset
        // while its constructor runs, so the constructor must not depend on them.
        ChatSetPresenter presenter = new ChatSetPresenter(repositoryProvider.get(),dataSourceProvider.get());
        // The four setters are independent, so reordering them only changes which provider is
        // asked first.
        ChatSetPresenterMembers.injectErrorHandler(presenter, errorHandlerProvider.get());
        ChatSetPresenterMembers.injectApplication(presenter, applicationProvider.get());
        ChatSetPresenterMembers.injectImageLoader(presenter, imageLoaderProvider.get());
        ChatSetPresenterMembers.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
