package app.di.presenter;

import android.app.Application;

import app.mvp.contract.SpareModel;
import app.mvp.contract.SpareView2;
import com.jalverex.chat.mvp.presenter.StarCoinRecordDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StarCoinRecordDetailPresenter from six providers. Every get() call makes a new
 * presenter and calls get() on each provider again.
 */
public final class StarCoinRecordDetailPresenterFactory implements n.b.b_2<StarCoinRecordDetailPresenter> {
  public final r.a.a_2<SpareModel> useCaseProvider;

  public final r.a.a_2<SpareView2> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * Providers are kept as given, without null checks. A null provider throws NullPointerException
   * only once get() runs.
   */
  public StarCoinRecordDetailPresenterFactory(r.a.a_2<SpareModel> useCaseProvider,
      r.a.a_2<SpareView2> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static StarCoinRecordDetailPresenterFactory create(
      r.a.a_2<SpareModel> useCaseProvider, r.a.a_2<SpareView2> repositoryProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Forwards to the constructor. Nothing is resolved before get().
    return new StarCoinRecordDetailPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public StarCoinRecordDetailPresenter get() {
    // The first two values go to the constructor. Error handler, application, app manager and
    // repository manager follow in that order, so the constructor cannot use them.
    StarCoinRecordDetailPresenter instance = new StarCoinRecordDetailPresenter(useCaseProvider.get(), repositoryProvider.get());
    StarCoinRecordDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StarCoinRecordDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    StarCoinRecordDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    StarCoinRecordDetailPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
