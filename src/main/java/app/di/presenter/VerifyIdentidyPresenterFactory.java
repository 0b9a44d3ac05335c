/*
 * Creates VerifyIdentidyPresenter objects. get passes an AccountSecurityModel and a LoadingView2
 * from the first two providers to the constructor. It then calls VerifyIdentidyPresenterInjector's
 * four setters with the error handler, Application, ImageLoader and AppManager from the remaining
 * providers. Those setters write mErrorHandler, application, imageLoader and appManager, so all
 * four are set once get returns but not during construction.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AccountSecurityModel;
import app.mvp.contract.LoadingView2;
import com.jalverex.chat.mvp.presenter.VerifyIdentidyPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyIdentidyPresenterFactory implements Factory<VerifyIdentidyPresenter> {
  /**
   * Gives the AccountSecurityModel used as the first constructor argument; modelProvider gives the
   * LoadingView2 used second.
   */
  public final Provider<AccountSecurityModel> viewProvider;

  public final Provider<LoadingView2> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public VerifyIdentidyPresenterFactory(
      Provider<AccountSecurityModel> viewProvider,
      Provider<LoadingView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VerifyIdentidyPresenter get() {
    // A new presenter per call; any sharing of the injected objects comes from provider scoping.
    VerifyIdentidyPresenter instance =
        new VerifyIdentidyPresenter(viewProvider.get(), modelProvider.get());

    // Runs the setters in a fixed order, resolving each provider once; a provider that throws
    // leaves no presenter returned.
    VerifyIdentidyPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    VerifyIdentidyPresenterInjector.setApplication(instance, applicationProvider.get());
    VerifyIdentidyPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    VerifyIdentidyPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor and resolves none of the providers.
   */
  public static VerifyIdentidyPresenterFactory create(
      Provider<AccountSecurityModel> viewProvider,
      Provider<LoadingView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VerifyIdentidyPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
