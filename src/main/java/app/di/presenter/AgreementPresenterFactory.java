package app.di.presenter;

import android.app.Application;
import app.mvp.contract.FeedView;
import app.mvp.contract.NoticeApi;
import com.jalverex.chat.mvp.presenter.AgreementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AgreementPresenter per get() call and pulls each dependency from its provider at
 * that moment.
 */
public final class AgreementPresenterFactory implements n.b.b_2<AgreementPresenter> {
  public final r.a.a_2<NoticeApi> modelProvider;

  public final r.a.a_2<FeedView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * Providers are kept as given. Null is not checked here and would surface as a
   * NullPointerException on the first get().
   */
  public AgreementPresenterFactory(r.a.a_2<NoticeApi> modelProvider,
      r.a.a_2<FeedView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public AgreementPresenter get() {
    // Only model and view reach the constructor. The four injected fields are assigned afterwards
    // with plain writes, so they are null during construction.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), viewProvider.get());
    AgreementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AgreementPresenterFactory create(r.a.a_2<NoticeApi> modelProvider,
      r.a.a_2<FeedView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new AgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
