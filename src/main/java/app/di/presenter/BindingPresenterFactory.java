/*
 * Supplies BindingPresenter instances to Dagger. get() builds the presenter from a
 * SubmitProfileModel and a RefreshView passed to its constructor. It then sets the error handler,
 * the Application, the image loader and the AppManager one at a time through
 * BindingPresenterInjector. The six providers are only stored by the constructor or by create().
 * None of them is called until get(), and every get() call constructs a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.BindingPresenter;

import app.mvp.contract.RefreshView;
import app.mvp.contract.SubmitProfileModel;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindingPresenterFactory implements Factory<BindingPresenter> {
  public final Provider<SubmitProfileModel> repositoryProvider;

  public final Provider<RefreshView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public BindingPresenterFactory(
      Provider<SubmitProfileModel> repositoryProvider,
      Provider<RefreshView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored without checks, so a null provider shows up as a
    // NullPointerException only when get() calls it.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BindingPresenter get() {
    // The model and view must be available before the presenter exists, because they go through
    // its constructor. The other four dependencies are set afterwards, in the order written here.
    // If any provider throws, the partly set-up presenter is never returned.
    BindingPresenter instance = new BindingPresenter(repositoryProvider.get(), viewProvider.get());
    BindingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindingPresenterInjector.injectApplication(instance, applicationProvider.get());
    BindingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method takes the six providers in the same order as the constructor and returns an
   * identical factory.
   */
  public static BindingPresenterFactory create(
      Provider<SubmitProfileModel> repositoryProvider,
      Provider<RefreshView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindingPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
