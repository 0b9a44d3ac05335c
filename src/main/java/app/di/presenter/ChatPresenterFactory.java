package app.di.presenter;

import android.app.Application;
import app.mvp.contract.ChatService;
import app.mvp.contract.ChatView2;
import com.jalverex.chat.mvp.presenter.ChatPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new ChatPresenter per get() call. The factory holds only providers, never a built
 * presenter.
 */
public final class ChatPresenterFactory implements n.b.b_2<ChatPresenter> {
  public final r.a.a_2<ChatService> modelProvider;

  public final r.a.a_2<ChatView2> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  public ChatPresenterFactory(r.a.a_2<ChatService> modelProvider,
      r.a.a_2<ChatView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatPresenter get() {
    // The constructor gets model and view only. Error handler, application, loader and app manager
    // are set afterwards and are not available during construction.
    ChatPresenter instance = new ChatPresenter(modelProvider.get(), viewProvider.get());
    ChatPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    ChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor unchanged. With six distinct provider types, mixing up the
   * argument order is a compile error.
   */
  public static ChatPresenterFactory create(r.a.a_2<ChatService> modelProvider,
      r.a.a_2<ChatView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new ChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
