/*
 * Yields PlayVideoPresenter objects wired with a SignService model and a BankView view. The six
 * providers arrive through the constructor or create() and stay fixed. On each get() the model and
 * view providers feed the constructor. The error handler, application, image loader and app
 * manager providers then feed four members-injector calls on the result. Every call produces a new
 * presenter, since none is stored.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PlayVideoPresenter;

import app.mvp.contract.SignService;
import app.mvp.contract.BankView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayVideoPresenterFactory implements Factory<PlayVideoPresenter> {
  /**
   * No null check is done when storing providers, so a null one throws NullPointerException at its
   * first use in get().
   */
  public final Provider<SignService> modelProvider;

  public final Provider<BankView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public PlayVideoPresenterFactory(
      Provider<SignService> modelProvider,
      Provider<BankView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PlayVideoPresenter get() {
    // Ordering matters: the instance must exist before the members injector can write its
    // remaining dependencies.
    PlayVideoPresenter instance = new PlayVideoPresenter(modelProvider.get(), viewProvider.get());
    PlayVideoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlayVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PlayVideoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlayVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static PlayVideoPresenterFactory create(
      Provider<SignService> modelProvider,
      Provider<BankView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlayVideoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
