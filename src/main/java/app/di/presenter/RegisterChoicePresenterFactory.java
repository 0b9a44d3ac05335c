/*
 * Provides RegisterChoicePresenter objects for Dagger. get() hands a RegisterModel and an
 * ActivityView3 to the presenter's constructor. It then fills the error handler, Application,
 * image loader and AppManager through RegisterChoicePresenterInjector and returns the result.
 * Nothing is cached, so each call produces another presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.RegisterChoicePresenter;

import app.mvp.contract.RegisterModel;
import app.mvp.contract.ActivityView3;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoicePresenterFactory implements Factory<RegisterChoicePresenter> {
  public final Provider<RegisterModel> modelProvider;

  public final Provider<ActivityView3> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Holds the six providers unchanged; none is called here.
   */
  public RegisterChoicePresenterFactory(Provider<RegisterModel> modelProvider,
      Provider<ActivityView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterChoicePresenter get() {
    // The model and view are the only values available to the constructor. The four later writes
    // land after it returns, so it cannot read mErrorHandler, mApplication, imageLoader or
    // appManager. A throwing provider aborts get() before the presenter is returned.
    RegisterChoicePresenter instance = new RegisterChoicePresenter(modelProvider.get(), viewProvider.get());
    RegisterChoicePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterChoicePresenterInjector.injectApplication(instance, applicationProvider.get());
    RegisterChoicePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterChoicePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RegisterChoicePresenterFactory create(Provider<RegisterModel> modelProvider,
      Provider<ActivityView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Equivalent to the constructor with the same arguments in the same order.
    return new RegisterChoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
