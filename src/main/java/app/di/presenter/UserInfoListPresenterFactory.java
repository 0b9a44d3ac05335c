package app.di.presenter;

import android.app.Application;

import app.mvp.contract.UserListView;
import app.mvp.contract.UserSearchModel;
import com.jalverex.chat.mvp.presenter.UserInfoListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserInfoListPresenter from six providers. Each get() call creates a new presenter and
 * queries every provider again.
 */
public final class UserInfoListPresenterFactory implements n.b.b_2<UserInfoListPresenter> {
  public final r.a.a_2<UserSearchModel> useCaseProvider;

  public final r.a.a_2<UserListView> repositoryProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> repositoryManagerProvider;

  /**
   * Providers are stored without null checks. A null provider fails with a NullPointerException
   * only when get() runs.
   */
  public UserInfoListPresenterFactory(r.a.a_2<UserSearchModel> useCaseProvider,
      r.a.a_2<UserListView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static UserInfoListPresenterFactory create(r.a.a_2<UserSearchModel> useCaseProvider,
      r.a.a_2<UserListView> repositoryProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> repositoryManagerProvider) {
    // Forwards to the constructor. Values are read lazily, on each get().
    return new UserInfoListPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public UserInfoListPresenter get() {
    // Constructor arguments are resolved first. The four injected fields stay unset until the
    // calls below, so the presenter constructor cannot depend on them.
    UserInfoListPresenter instance = new UserInfoListPresenter(useCaseProvider.get(), repositoryProvider.get());
    UserInfoListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserInfoListPresenterInjector.injectApplication(instance, applicationProvider.get());
    UserInfoListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    UserInfoListPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
