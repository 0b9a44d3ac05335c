package app.di.presenter;

import android.app.Application;

import app.mvp.contract.EmptyModel;
import app.mvp.contract.EmptyView;
import com.jalverex.chat.mvp.presenter.RechargeWithdrawSuccessPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RechargeWithdrawSuccessPresenter from six providers. Each get() call creates a new
 * presenter and calls get() on every provider afresh.
 */
public final class RechargeWithdrawSuccessPresenterFactory implements n.b.b_2<RechargeWithdrawSuccessPresenter> {
  public final r.a.a_2<EmptyModel> useCaseProvider;

  public final r.a.a_2<EmptyView> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * Providers are stored without null checks. A null provider only fails, with a
   * NullPointerException, when get() is called.
   */
  public RechargeWithdrawSuccessPresenterFactory(r.a.a_2<EmptyModel> useCaseProvider,
      r.a.a_2<EmptyView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static RechargeWithdrawSuccessPresenterFactory create(
      r.a.a_2<EmptyModel> useCaseProvider, r.a.a_2<EmptyView> repositoryProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Same as the constructor. Only the providers are held, so no value is read before get().
    return new RechargeWithdrawSuccessPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public RechargeWithdrawSuccessPresenter get() {
    // The constructor receives the first two values. Error handler, application, app manager and
    // repository manager are injected afterwards, so the constructor cannot rely on them.
    RechargeWithdrawSuccessPresenter instance = new RechargeWithdrawSuccessPresenter(useCaseProvider.get(), repositoryProvider.get());
    RechargeWithdrawSuccessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RechargeWithdrawSuccessPresenterInjector.injectApplication(instance, applicationProvider.get());
    RechargeWithdrawSuccessPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    RechargeWithdrawSuccessPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
