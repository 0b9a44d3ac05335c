/*
 * Yields MyBookPresenter objects built in two stages: constructor injection of a NovelRecordModel
 * and a NovelRecordView, then field setting of the RxErrorHandler, Application, ImageLoader and
 * AppManager through MyBookPresenterInjector. Providers stay unresolved until get() is called, and
 * each call asks every provider once and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.NovelRecordModel;
import app.mvp.contract.NovelRecordView;
import com.jalverex.chat.mvp.presenter.MyBookPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBookPresenterFactory implements dagger.internal.Factory<MyBookPresenter> {
  /**
   * Gives the NovelRecordModel for the first constructor parameter; repositoryProvider gives the
   * NovelRecordView for the second.
   */
  public final javax.inject.Provider<NovelRecordModel> useCaseProvider;

  public final javax.inject.Provider<NovelRecordView> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Produces the ImageLoader that ends up in injectAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Produces the AppManager that ends up in injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public MyBookPresenterFactory(javax.inject.Provider<NovelRecordModel> useCaseProvider,
      javax.inject.Provider<NovelRecordView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
   * Does nothing but call the constructor with the same providers in the same order.
   */
  public static MyBookPresenterFactory create(javax.inject.Provider<NovelRecordModel> useCaseProvider,
      javax.inject.Provider<NovelRecordView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new MyBookPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public MyBookPresenter get() {
    // The four injector calls come after this line, so the constructor cannot see the values they
    // set.
    MyBookPresenter instance = new MyBookPresenter(useCaseProvider.get(), repositoryProvider.get());
    // Any provider exception thrown during these calls leaves get() without a result and the
    // partial presenter is abandoned.
    MyBookPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyBookPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyBookPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MyBookPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
