/*
 * Assembles ImpressionPresenter objects: a LabelModel and a LabelView go into the constructor, and
 * the RxErrorHandler, Application, ImageLoader and AppManager are then pushed in through
 * ImpressionPresenterInjector. The six providers are kept in final fields and are only called
 * inside get(), which builds a new presenter on every call. Implementing Dagger's Factory makes it
 * usable anywhere a Provider of ImpressionPresenter is required.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LabelModel;
import app.mvp.contract.LabelView;
import com.jalverex.chat.mvp.presenter.ImpressionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImpressionPresenterFactory implements dagger.internal.Factory<ImpressionPresenter> {
  /**
   * Source of the LabelModel passed as the first constructor argument; repositoryProvider supplies
   * the LabelView passed second.
   */
  public final javax.inject.Provider<LabelModel> useCaseProvider;

  public final javax.inject.Provider<LabelView> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get() passes to injectAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that get() passes to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public ImpressionPresenterFactory(javax.inject.Provider<LabelModel> useCaseProvider,
      javax.inject.Provider<LabelView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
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
   * Plain static wrapper around the constructor that resolves nothing.
   */
  public static ImpressionPresenterFactory create(javax.inject.Provider<LabelModel> useCaseProvider,
      javax.inject.Provider<LabelView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new ImpressionPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public ImpressionPresenter get() {
    // Constructor injection happens before field injection, so the values set on the next four
    // lines are not available inside the constructor.
    ImpressionPresenter instance = new ImpressionPresenter(useCaseProvider.get(), repositoryProvider.get());
    // If any provider fails from here on, get() ends with that exception and the half-injected
    // presenter is discarded.
    ImpressionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ImpressionPresenterInjector.injectApplication(instance, applicationProvider.get());
    ImpressionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ImpressionPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
