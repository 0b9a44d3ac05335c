/*
 * Builds UserInfoListPresenter objects in two steps: the constructor receives a UserSearchModel
 * and a UserListView, then UserInfoListPresenterInjector sets the RxErrorHandler, Application,
 * ImageLoader and AppManager. The six providers are held in final fields and are not called before
 * get(). Each get() queries every provider once and returns a newly constructed presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.UserListView;
import app.mvp.contract.UserSearchModel;
import com.jalverex.chat.mvp.presenter.UserInfoListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoListPresenterFactory implements dagger.internal.Factory<UserInfoListPresenter> {
  /**
   * Supplies the UserSearchModel for the first constructor argument; repositoryProvider supplies
   * the UserListView for the second.
   */
  public final javax.inject.Provider<UserSearchModel> useCaseProvider;

  public final javax.inject.Provider<UserListView> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get() hands to injectAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that get() hands to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public UserInfoListPresenterFactory(javax.inject.Provider<UserSearchModel> useCaseProvider,
      javax.inject.Provider<UserListView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Wraps the constructor with the same parameter order and resolves nothing.
   */
  public static UserInfoListPresenterFactory create(javax.inject.Provider<UserSearchModel> useCaseProvider,
      javax.inject.Provider<UserListView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new UserInfoListPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public UserInfoListPresenter get() {
    // Construction precedes all four injector calls, so those fields are still unassigned inside
    // the constructor.
    UserInfoListPresenter instance = new UserInfoListPresenter(useCaseProvider.get(), repositoryProvider.get());
    // If any provider throws from this point, get() fails with that exception and no presenter is
    // returned.
    UserInfoListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserInfoListPresenterInjector.injectApplication(instance, applicationProvider.get());
    UserInfoListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    UserInfoListPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
