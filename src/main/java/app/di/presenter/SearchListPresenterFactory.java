/*
 * Constructs SearchListPresenter objects from a PayService model, a BookDetailView view, and an
 * error handler, application, image loader and app manager. get() fetches one value from each of
 * the six providers and gives the first two to the constructor. Once the object exists, the rest
 * go to the members injector in the order shown. No presenter is cached, so each get() returns a
 * distinct instance built from fresh provider calls.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SearchListPresenter;

import app.mvp.contract.PayService;
import app.mvp.contract.BookDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchListPresenterFactory implements Factory<SearchListPresenter> {
  /**
   * Providers are kept exactly as received; a null provider is accepted here and only throws
   * NullPointerException when get() calls it.
   */
  public final Provider<PayService> modelProvider;

  public final Provider<BookDetailView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SearchListPresenterFactory(
      Provider<PayService> modelProvider,
      Provider<BookDetailView> viewProvider,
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
  public SearchListPresenter get() {
    // Created before the inject calls below, since each of them needs an instance to populate.
    SearchListPresenter instance =
        new SearchListPresenter(modelProvider.get(), viewProvider.get());
    SearchListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static SearchListPresenterFactory create(
      Provider<PayService> modelProvider,
      Provider<BookDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
