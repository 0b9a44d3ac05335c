package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ActivityView2;
import app.mvp.contract.OneKeyLoginModel;
import com.jalverex.chat.mvp.presenter.CodeLoginPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CodeLoginPresenter from six providers. Each get() call yields a new presenter and
 * queries every provider afresh.
 */
public final class CodeLoginPresenterFactory implements n.b.b_2<CodeLoginPresenter> {
  public final r.a.a_2<OneKeyLoginModel> useCaseProvider;

  public final r.a.a_2<ActivityView2> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * No null checks here. A null provider shows up as a NullPointerException in get().
   */
  public CodeLoginPresenterFactory(r.a.a_2<OneKeyLoginModel> useCaseProvider,
      r.a.a_2<ActivityView2> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static CodeLoginPresenterFactory create(r.a.a_2<OneKeyLoginModel> useCaseProvider,
      r.a.a_2<ActivityView2> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Same as the constructor. Values are resolved lazily, on each get().
    return new CodeLoginPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public CodeLoginPresenter get() {
    // Constructor arguments come first. The four injected fields are still unset while the
    // presenter constructor runs.
    CodeLoginPresenter instance = new CodeLoginPresenter(useCaseProvider.get(), repositoryProvider.get());
    CodeLoginPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CodeLoginPresenterInjector.injectApplication(instance, applicationProvider.get());
    CodeLoginPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Through CodeLoginPresenterInjector this value lands in the presenter's commonUtil field.
    CodeLoginPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    return instance;
  }
}
