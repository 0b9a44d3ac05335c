package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReportView2;
import app.mvp.contract.StoreOrderModel;
import com.jalverex.chat.mvp.presenter.LiveEndPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a LiveEndPresenter. The model and view go into its constructor; the four remaining values
 * are set afterwards through LiveEndPresenterInjector.
 */
public final class LiveEndPresenterFactory implements n.b.b_2<LiveEndPresenter> {
  public final a_2<StoreOrderModel> modelProvider;

  public final a_2<ReportView2> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. Nothing is read from them here.
   */
  public LiveEndPresenterFactory(
      a_2<StoreOrderModel> modelProvider,
      a_2<ReportView2> viewProvider,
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
  public LiveEndPresenter get() {
    LiveEndPresenter instance = new LiveEndPresenter(modelProvider.get(), viewProvider.get());
    // These values are set only after the constructor has run, so the constructor cannot rely on
    // them.
    LiveEndPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LiveEndPresenterInjector.injectApplication(instance, applicationProvider.get());
    LiveEndPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    LiveEndPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Passes the arguments on unchanged and in the same order.
   */
  public static LiveEndPresenterFactory create(
      a_2<StoreOrderModel> modelProvider,
      a_2<ReportView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new LiveEndPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
