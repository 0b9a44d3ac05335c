/*
 * Builds CodeLoginPresenter objects: the constructor takes a OneKeyLoginModel and an
 * ActivityView2, and the other four dependencies are written afterwards through
 * CodeLoginPresenterInjector. In that injector injectErrorHandler fills mErrorHandler,
 * injectApplication fills mApplication, injectAppManager fills imageLoader and
 * injectRepositoryManager fills appManager, so each value ends up in the field of its own type
 * despite the names. Every get() call makes a new presenter and queries each of the six providers
 * once.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ActivityView2;
import app.mvp.contract.OneKeyLoginModel;
import com.jalverex.chat.mvp.presenter.CodeLoginPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CodeLoginPresenterFactory implements dagger.internal.Factory<CodeLoginPresenter> {
  public final javax.inject.Provider<OneKeyLoginModel> useCaseProvider;

  public final javax.inject.Provider<ActivityView2> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader, which injectAppManager stores in the presenter's imageLoader field.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Provides the AppManager handed to injectRepositoryManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public CodeLoginPresenterFactory(javax.inject.Provider<OneKeyLoginModel> useCaseProvider,
      javax.inject.Provider<ActivityView2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static shortcut to the constructor; the providers are stored, not called.
   */
  public static CodeLoginPresenterFactory create(javax.inject.Provider<OneKeyLoginModel> useCaseProvider,
      javax.inject.Provider<ActivityView2> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new CodeLoginPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public CodeLoginPresenter get() {
    // Model and view are fetched and passed in first, so the four fields set below are still
    // unassigned while the constructor body runs.
    CodeLoginPresenter instance = new CodeLoginPresenter(useCaseProvider.get(), repositoryProvider.get());
    // A provider that throws here or below aborts get(), and the partly filled presenter is never
    // returned.
    CodeLoginPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CodeLoginPresenterInjector.injectApplication(instance, applicationProvider.get());
    CodeLoginPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Through CodeLoginPresenterInjector this value lands in the presenter's appManager field.
    CodeLoginPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    return instance;
  }
}
