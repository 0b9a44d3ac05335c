package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ConfigModel2;
import app.mvp.contract.ConfigView2;
import com.jalverex.chat.mvp.presenter.BindingBankCardPresenter;
import com.google.gson.Gson;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a BindingBankCardPresenter from seven sources. Unlike the sibling factories it also
 * supplies a Gson instance. The model and view go into the constructor; the rest are set
 * afterwards through BindingBankCardPresenterInjector.
 */
public final class BindingBankCardPresenterFactory implements n.b.b_2<BindingBankCardPresenter> {
  public final a_2<ConfigModel2> modelProvider;

  public final a_2<ConfigView2> viewProvider;

  public final a_2<Gson> mGsonProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. The Gson source sits third, between the view and the error handler.
   */
  public BindingBankCardPresenterFactory(
      a_2<ConfigModel2> modelProvider,
      a_2<ConfigView2> viewProvider,
      a_2<Gson> mGsonProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BindingBankCardPresenter get() {
    BindingBankCardPresenter instance = new BindingBankCardPresenter(modelProvider.get(), viewProvider.get());
    // Gson is set first, and every value here is set only after the constructor returns, so the
    // constructor cannot use any of them.
    BindingBankCardPresenterInjector.injectGson(instance, mGsonProvider.get());
    BindingBankCardPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BindingBankCardPresenterInjector.injectApplication(instance, applicationProvider.get());
    BindingBankCardPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    BindingBankCardPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the seven arguments must keep that order.
   */
  public static BindingBankCardPresenterFactory create(
      a_2<ConfigModel2> modelProvider,
      a_2<ConfigView2> viewProvider,
      a_2<Gson> mGsonProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new BindingBankCardPresenterFactory(modelProvider, viewProvider, mGsonProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
