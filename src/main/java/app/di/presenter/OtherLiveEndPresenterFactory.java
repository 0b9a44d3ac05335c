/*
 * Dagger factory for OtherLiveEndPresenter. Its constructor takes a LiveRoomModel and a
 * LiveEndView2, and OtherLiveEndPresenterInjector then sets the RxErrorHandler, Application,
 * ImageLoader and AppManager. All six providers are held for the factory's lifetime and queried
 * once each per get(). Each call returns a newly constructed presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.OtherLiveEndPresenter;

import app.mvp.contract.LiveRoomModel;
import app.mvp.contract.LiveEndView2;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OtherLiveEndPresenterFactory implements Factory<OtherLiveEndPresenter> {
  public final Provider<LiveRoomModel> modelProvider;

  public final Provider<LiveEndView2> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * No checks on the providers; a null one fails with a NullPointerException only when get() calls
   * it.
   */
  public OtherLiveEndPresenterFactory(Provider<LiveRoomModel> modelProvider,
      Provider<LiveEndView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public OtherLiveEndPresenter get() {
    // Construction precedes the four injector calls, so these fields are unset while the
    // presenter's constructor runs, and any value it wrote to them is replaced. Whether repeated
    // calls share the same error handler or app manager depends on how those providers are scoped.
    OtherLiveEndPresenter instance = new OtherLiveEndPresenter(modelProvider.get(), viewProvider.get());
    OtherLiveEndPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OtherLiveEndPresenterInjector.injectApplication(instance, applicationProvider.get());
    OtherLiveEndPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OtherLiveEndPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OtherLiveEndPresenterFactory create(Provider<LiveRoomModel> modelProvider,
      Provider<LiveEndView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static alternative to the constructor with the same parameter order.
    return new OtherLiveEndPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
