/*
 * Produces a new GoodsPutawayStatusPresenter per get() call. A GoodsModel and a MyGoodView go into
 * the constructor, and GoodsPutawayStatusPresenterInjector's set methods then fill in the error
 * handler, application, image loader and app manager, in that order. The six providers are stored
 * in final fields assigned once, and the static create only passes its arguments to the
 * constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GoodsModel;
import app.mvp.contract.MyGoodView;

import com.jalverex.chat.mvp.presenter.GoodsPutawayStatusPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsPutawayStatusPresenterFactory implements Factory<GoodsPutawayStatusPresenter> {
  public final Provider<GoodsModel> modelProvider;

  public final Provider<MyGoodView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public GoodsPutawayStatusPresenterFactory(
      Provider<GoodsModel> modelProvider,
      Provider<MyGoodView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsPutawayStatusPresenter get() {
    // The four values set below are not yet present while the constructor runs; only the model and
    // view are.
    GoodsPutawayStatusPresenter instance =
        new GoodsPutawayStatusPresenter(modelProvider.get(), viewProvider.get());
    // Each get() call draws once from each of the six providers and returns a separate presenter
    // object.
    GoodsPutawayStatusPresenterInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    GoodsPutawayStatusPresenterInjector.setApplication(instance, applicationProvider.get());
    GoodsPutawayStatusPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    GoodsPutawayStatusPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same object as the constructor would; providers are not null-checked, so a null one
   * shows up as a NullPointerException only inside get().
   */
  public static GoodsPutawayStatusPresenterFactory create(
      Provider<GoodsModel> modelProvider,
      Provider<MyGoodView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new GoodsPutawayStatusPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
