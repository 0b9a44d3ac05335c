package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LabelModel;
import app.mvp.contract.LabelView;
import com.jalverex.chat.mvp.presenter.ImpressionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ImpressionPresenter from six providers. Every get() call makes a new presenter and
 * asks each provider again.
 */
public final class ImpressionPresenterFactory implements n.b.b_2<ImpressionPresenter> {
  public final r.a.a_2<LabelModel> useCaseProvider;

  public final r.a.a_2<LabelView> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * Providers are kept without null checks. A null provider surfaces as a NullPointerException
   * only once get() runs.
   */
  public ImpressionPresenterFactory(r.a.a_2<LabelModel> useCaseProvider,
      r.a.a_2<LabelView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ImpressionPresenterFactory create(r.a.a_2<LabelModel> useCaseProvider,
      r.a.a_2<LabelView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Forwards to the constructor. Only the providers are held, so values come from get().
    return new ImpressionPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public ImpressionPresenter get() {
    // The constructor takes the first two values. Error handler, application, app manager and
    // repository manager are set afterwards, in that order.
    ImpressionPresenter instance = new ImpressionPresenter(useCaseProvider.get(), repositoryProvider.get());
    ImpressionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ImpressionPresenterInjector.injectApplication(instance, applicationProvider.get());
    ImpressionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ImpressionPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
