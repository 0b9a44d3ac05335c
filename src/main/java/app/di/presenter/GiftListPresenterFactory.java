package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftRecordModel2;
import app.mvp.contract.GiftRecordView;
import com.jalverex.chat.mvp.presenter.GiftListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GiftListPresenter from six providers. Each get() call creates a new presenter and calls
 * get() on every provider again.
 */
public final class GiftListPresenterFactory implements n.b.b_2<GiftListPresenter> {
  public final r.a.a_2<GiftRecordModel2> useCaseProvider;

  public final r.a.a_2<GiftRecordView> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * Providers are stored without null checks. A null provider fails with a NullPointerException
   * when get() runs.
   */
  public GiftListPresenterFactory(r.a.a_2<GiftRecordModel2> useCaseProvider,
      r.a.a_2<GiftRecordView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static GiftListPresenterFactory create(r.a.a_2<GiftRecordModel2> useCaseProvider,
      r.a.a_2<GiftRecordView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Forwards to the constructor. Nothing is resolved until get().
    return new GiftListPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public GiftListPresenter get() {
    // Constructor arguments are resolved first. The injected fields stay unset until the calls
    // below, so the presenter constructor cannot use them.
    GiftListPresenter instance = new GiftListPresenter(useCaseProvider.get(), repositoryProvider.get());
    GiftListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GiftListPresenterInjector.injectApplication(instance, applicationProvider.get());
    GiftListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    GiftListPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
