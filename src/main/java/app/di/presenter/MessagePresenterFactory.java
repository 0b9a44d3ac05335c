package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CouponApi;
import app.mvp.contract.SearchView2;
import com.jalverex.chat.mvp.presenter.MessagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessagePresenter from six providers. Each get() call returns a new presenter and
 * queries every provider again.
 */
public final class MessagePresenterFactory implements n.b.b_2<MessagePresenter> {
  public final r.a.a_2<CouponApi> useCaseProvider;

  public final r.a.a_2<SearchView2> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * No null checks. A null provider only fails, with a NullPointerException, when get() is called.
   */
  public MessagePresenterFactory(r.a.a_2<CouponApi> useCaseProvider,
      r.a.a_2<SearchView2> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MessagePresenterFactory create(r.a.a_2<CouponApi> useCaseProvider,
      r.a.a_2<SearchView2> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Equivalent to the constructor. Provider values are not read until get().
    return new MessagePresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public MessagePresenter get() {
    // Construction happens before injection, so the presenter constructor sees none of the four
    // fields set below.
    MessagePresenter instance = new MessagePresenter(useCaseProvider.get(), repositoryProvider.get());
    MessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenterInjector.injectApplication(instance, applicationProvider.get());
    MessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MessagePresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
