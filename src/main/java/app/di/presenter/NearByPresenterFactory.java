package app.di.presenter;

import android.app.Application;

import app.mvp.contract.NearUserModel;
import app.mvp.contract.NearUserView;
import com.jalverex.chat.mvp.presenter.NearByPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a NearByPresenter. The model and view go into its constructor; four more values are set
 * afterwards through NearByPresenterInjector.
 */
public final class NearByPresenterFactory implements n.b.b_2<NearByPresenter> {
  public final a_2<NearUserModel> modelProvider;

  public final a_2<NearUserView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. Nothing is read from them until get().
   */
  public NearByPresenterFactory(
      a_2<NearUserModel> modelProvider,
      a_2<NearUserView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NearByPresenter get() {
    NearByPresenter instance = new NearByPresenter(modelProvider.get(), viewProvider.get());
    // These values are set after the constructor returns, so the constructor cannot use them.
    NearByPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    NearByPresenterInjector.injectApplication(instance, applicationProvider.get());
    NearByPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    NearByPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Passes the arguments straight through in the same order.
   */
  public static NearByPresenterFactory create(
      a_2<NearUserModel> modelProvider,
      a_2<NearUserView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new NearByPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
