/*
 * Assembles NovelPresenter objects from a NovelModel2 model, a NovelListView view and four shared
 * services. get() draws one value from each provider and passes the model and view to the
 * constructor. It then gives the error handler, application, image loader and app manager to the
 * members injector, one call apiece, on the new instance. The factory holds no built presenter, so
 * each get() returns a new one.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelPresenter;

import app.mvp.contract.NovelModel2;
import app.mvp.contract.NovelListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NovelPresenterFactory implements Factory<NovelPresenter> {
  /**
   * Stored once and never reassigned; passing a null provider does not fail here but later in
   * get(), as a NullPointerException.
   */
  public final Provider<NovelModel2> modelProvider;

  public final Provider<NovelListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public NovelPresenterFactory(
      Provider<NovelModel2> modelProvider,
      Provider<NovelListView> viewProvider,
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
  public NovelPresenter get() {
    // The presenter must be constructed before these injections, which target the finished
    // instance.
    NovelPresenter instance = new NovelPresenter(modelProvider.get(), viewProvider.get());
    NovelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NovelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NovelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NovelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards directly to the constructor, adding nothing.
   */
  public static NovelPresenterFactory create(
      Provider<NovelModel2> modelProvider,
      Provider<NovelListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NovelPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
