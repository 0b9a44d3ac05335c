package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MessageModel3;
import app.mvp.contract.MessageView2;
import com.jalverex.chat.mvp.presenter.MessageStatusPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() returns a new MessageStatusPresenter and pulls one value from each provider, in the
 * order the fields are declared.
 */
public final class MessageStatusPresenterFactory implements n.b.b_2<MessageStatusPresenter> {
  public final r.a.a_2<MessageModel3> modelProvider;

  public final r.a.a_2<MessageView2> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * Providers are stored as given; nulls are not rejected here and only fail once get()
   * dereferences them.
   */
  public MessageStatusPresenterFactory(r.a.a_2<MessageModel3> modelProvider,
      r.a.a_2<MessageView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public MessageStatusPresenter get() {
    // Only model and view exist during construction; the error handler, application and the b_2
    // and f values are set after it returns.
    MessageStatusPresenter instance = new MessageStatusPresenter(modelProvider.get(), viewProvider.get());
    MessageStatusPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MessageStatusPresenterInjector.setApplication(instance, applicationProvider.get());
    // appManagerProvider fills the image loader and appRepositoryProvider fills the app manager.
    MessageStatusPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    MessageStatusPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  public static MessageStatusPresenterFactory create(r.a.a_2<MessageModel3> modelProvider,
      r.a.a_2<MessageView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new MessageStatusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
