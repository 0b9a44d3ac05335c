/*
 * Creates BalancePresenter objects on demand. The six providers given to the constructor or to
 * create are kept unchanged. Each get call takes one object from every provider, builds the
 * presenter from the BalanceModel2 and the BalanceView, then has BalancePresenterInjector write
 * the error handler, Application, ImageLoader and AppManager into it. The constructor arguments
 * are resolved first, so those four objects are not yet set while the presenter's constructor
 * runs.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.BalanceModel2;
import app.mvp.contract.BalanceView;
import com.jalverex.chat.mvp.presenter.BalancePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
  /**
   * Supplies the BalanceModel2 that get passes as the presenter's first constructor argument;
   * modelProvider supplies the BalanceView passed second.
   */
  public final Provider<BalanceModel2> viewProvider;

  public final Provider<BalanceView> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public BalancePresenterFactory(
      Provider<BalanceModel2> viewProvider,
      Provider<BalanceView> modelProvider,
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
  public BalancePresenter get() {
    // A new presenter is built on every call; whether its collaborators are shared with earlier
    // presenters depends on each provider's own scoping.
    BalancePresenter instance = new BalancePresenter(viewProvider.get(), modelProvider.get());

    // The four field writes run in this fixed order, and each provider's get is called exactly
    // once per presenter.
    BalancePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    BalancePresenterInjector.setApplication(instance, applicationProvider.get());
    BalancePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    BalancePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so a null provider shows up as a
   * NullPointerException in get rather than here.
   */
  public static BalancePresenterFactory create(
      Provider<BalanceModel2> viewProvider,
      Provider<BalanceView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BalancePresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
