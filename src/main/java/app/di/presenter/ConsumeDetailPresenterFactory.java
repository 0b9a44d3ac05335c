package app.di.presenter;

import android.app.Application;

import app.mvp.contract.CityView;
import app.mvp.contract.LiveGiftModelBase;
import com.jalverex.chat.mvp.presenter.ConsumeDetailPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a ConsumeDetailPresenter from six held sources. The model and view go into the
 * constructor; the other four are set on the new instance afterwards through
 * ConsumeDetailPresenterInjector.
 */
public final class ConsumeDetailPresenterFactory implements n.b.b_2<ConsumeDetailPresenter> {
  public final a_2<LiveGiftModelBase> modelProvider;

  public final a_2<CityView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. Nothing is read from them until get() runs.
   */
  public ConsumeDetailPresenterFactory(
      a_2<LiveGiftModelBase> modelProvider,
      a_2<CityView> viewProvider,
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
  public ConsumeDetailPresenter get() {
    ConsumeDetailPresenter instance =
        new ConsumeDetailPresenter(modelProvider.get(), viewProvider.get());
    // These values are set only after the constructor returns, so the presenter's constructor
    // cannot use them yet.
    ConsumeDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ConsumeDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    ConsumeDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    ConsumeDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static ConsumeDetailPresenterFactory create(
      a_2<LiveGiftModelBase> modelProvider,
      a_2<CityView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new ConsumeDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
