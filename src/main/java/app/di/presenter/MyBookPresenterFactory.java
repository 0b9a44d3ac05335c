package app.di.presenter;

import android.app.Application;

import app.mvp.contract.NovelRecordModel;
import app.mvp.contract.NovelRecordView;
import com.jalverex.chat.mvp.presenter.MyBookPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyBookPresenter from six providers. Each get() call creates a new presenter and calls
 * get() on every provider again.
 */
public final class MyBookPresenterFactory implements n.b.b_2<MyBookPresenter> {
  public final r.a.a_2<NovelRecordModel> useCaseProvider;

  public final r.a.a_2<NovelRecordView> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * Providers are stored as given. A null provider throws NullPointerException only when get()
   * runs.
   */
  public MyBookPresenterFactory(r.a.a_2<NovelRecordModel> useCaseProvider,
      r.a.a_2<NovelRecordView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MyBookPresenterFactory create(r.a.a_2<NovelRecordModel> useCaseProvider,
      r.a.a_2<NovelRecordView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Forwards to the constructor. Nothing is resolved until get().
    return new MyBookPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public MyBookPresenter get() {
    // The first two values go to the constructor. The remaining four are injected afterwards, so
    // the constructor cannot depend on them.
    MyBookPresenter instance = new MyBookPresenter(useCaseProvider.get(), repositoryProvider.get());
    MyBookPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyBookPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyBookPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyBookPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
