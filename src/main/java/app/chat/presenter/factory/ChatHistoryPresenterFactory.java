/*
 * Builds ChatHistoryPresenter objects for Dagger from six stored providers. get() first constructs
 * the presenter from a ChatService and a ChatView. It then passes the presenter to
 * ChatHistoryPresenterMembers, which sets its error handler, Application, ImageLoader and
 * AppManager fields. Each get() call makes a new presenter, while each dependency is new or shared
 * according to how its provider was bound. Because field injection follows construction, those
 * four fields are still unset while the presenter's constructor runs.
 */
package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.ChatService;
import app.chat.mvp.contract.ChatView;
import com.jalverex.chat.mvp.presenter.ChatHistoryPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Creates {@link ChatHistoryPresenter} instances and injects their fields.
 */
public final class ChatHistoryPresenterFactory implements dagger.internal.Factory<ChatHistoryPresenter> {
    /**
     * Providers are only held here and are queried afresh on every get(), never when the factory
     * is built.
     */
    public final Provider<ChatService> repositoryProvider;
    public final Provider<ChatView> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without checking them; a null provider shows up only as a
     * NullPointerException at the first get().
     */
    public ChatHistoryPresenterFactory(Provider<ChatService> repositoryProvider, Provider<ChatView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChatHistoryPresenter get() {
        // Java evaluates the arguments left to right, so the ChatService provider is queried
        // before the ChatView provider.
        ChatHistoryPresenter chatHistoryPresenter = new ChatHistoryPresenter(
                repositoryProvider.get(),
                dataSourceProvider.get());
        // These four setters run after construction in a fixed order, so presenter code that uses
        // these fields must run after get() returns.
        ChatHistoryPresenterMembers.injectErrorHandler(chatHistoryPresenter, errorHandlerProvider.get());
        ChatHistoryPresenterMembers.injectApplication(chatHistoryPresenter, applicationProvider.get());
        ChatHistoryPresenterMembers.injectImageLoader(chatHistoryPresenter, imageLoaderProvider.get());
        ChatHistoryPresenterMembers.injectAppManager(chatHistoryPresenter, appManagerProvider.get());
        return chatHistoryPresenter;
    }

    /**
     * Static counterpart to the constructor with the same parameter order; every provider has a
     * distinct type, so passing them in the wrong order fails to compile.
     */
    public static ChatHistoryPresenterFactory create(Provider<ChatService> repositoryProvider,
                                                     Provider<ChatView> dataSourceProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        return new ChatHistoryPresenterFactory(repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider
        );
    }
}
