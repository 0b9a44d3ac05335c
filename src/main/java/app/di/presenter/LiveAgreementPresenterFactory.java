package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BankModel;
import app.mvp.contract.BankView2;
import com.jalverex.chat.mvp.presenter.LiveAgreementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new LiveAgreementPresenter per get(); the factory holds providers only, never a built
 * presenter.
 */
public final class LiveAgreementPresenterFactory implements n.b.b_2<LiveAgreementPresenter> {
  public final r.a.a_2<BankModel> modelProvider;

  public final r.a.a_2<BankView2> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * No argument checks; a null provider is stored and fails at the first get().
   */
  public LiveAgreementPresenterFactory(r.a.a_2<BankModel> modelProvider,
      r.a.a_2<BankView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public LiveAgreementPresenter get() {
    // Model and view are constructor arguments; the remaining four are set afterwards and are
    // unset while the constructor runs.
    LiveAgreementPresenter instance = new LiveAgreementPresenter(modelProvider.get(), viewProvider.get());
    LiveAgreementPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    LiveAgreementPresenterInjector.setApplication(instance, applicationProvider.get());
    // Note the cross-mapping: appManagerProvider to setImageLoader, appRepositoryProvider to
    // setAppManager.
    LiveAgreementPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    LiveAgreementPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call.
   */
  public static LiveAgreementPresenterFactory create(r.a.a_2<BankModel> modelProvider,
      r.a.a_2<BankView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new LiveAgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
