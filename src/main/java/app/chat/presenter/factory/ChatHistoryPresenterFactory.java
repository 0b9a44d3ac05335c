package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.ChatService;
import app.chat.mvp.contract.ChatView;
import com.jalverex.chat.mvp.presenter.ChatHistoryPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Creates {@link ChatHistoryPresenter} instances and injects their fields.
 */
public final class ChatHistoryPresenterFactory implements n.b.b_2<ChatHistoryPresenter> {
    /**
     * Providers are stored, not resolved, so every dependency is fetched only when get() runs,
     * once per presenter built.
     */
    public final a_2<ChatService> repositoryProvider;
    public final a_2<ChatView> dataSourceProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<b_2> imageLoaderProvider;
    public final a_2<f> appManagerProvider;

    /**
     * Nothing is checked for null here; a null provider is kept and fails with
     * NullPointerException at the first get().
     */
    public ChatHistoryPresenterFactory(a_2<ChatService> repositoryProvider, a_2<ChatView> dataSourceProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider, a_2<f> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChatHistoryPresenter get() {
        // Only the service and view go through the constructor. The four fields below are assigned
        // after it returns, so the ChatHistoryPresenter constructor must not read them.
        ChatHistoryPresenter chatHistoryPresenter = new ChatHistoryPresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        // These injections do not depend on each other; their order only sets the order in which
        // the providers are queried.
        ChatHistoryPresenterMembers.injectErrorHandler(chatHistoryPresenter, errorHandlerProvider.get());
        ChatHistoryPresenterMembers.injectApplication(chatHistoryPresenter, applicationProvider.get());
        ChatHistoryPresenterMembers.injectImageLoader(chatHistoryPresenter, imageLoaderProvider.get());
        ChatHistoryPresenterMembers.injectAppManager(chatHistoryPresenter, appManagerProvider.get());
        return chatHistoryPresenter;
    }

    /**
     * Static twin of the constructor with the same parameter order. Every parameter has a distinct
     * type argument, so swapped arguments fail to compile.
     */
    public static ChatHistoryPresenterFactory create(a_2<ChatService> repositoryProvider,
                                                     a_2<ChatView> dataSourceProvider,
                                                     a_2<RxErrorHandler> errorHandlerProvider,
                                                     a_2<Application> applicationProvider,
                                                     a_2<b_2> imageLoaderProvider,
                                                     a_2<f> appManagerProvider) {
        return new ChatHistoryPresenterFactory(repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider
        );
    }
}
