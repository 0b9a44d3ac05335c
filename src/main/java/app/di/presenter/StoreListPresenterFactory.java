package app.di.presenter;

import android.app.Application;

import app.mvp.contract.StoreListModel2;
import app.mvp.contract.StoreListView;
import com.jalverex.chat.mvp.presenter.StoreListPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a StoreListPresenter. The model and view go into its constructor; the other four values
 * are set afterwards through StoreListPresenterInjector.
 */
public final class StoreListPresenterFactory implements n.b.b_2<StoreListPresenter> {
  public final a_2<StoreListModel2> modelProvider;

  public final a_2<StoreListView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. Nothing is read from them until get().
   */
  public StoreListPresenterFactory(
      a_2<StoreListModel2> modelProvider,
      a_2<StoreListView> viewProvider,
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
  public StoreListPresenter get() {
    StoreListPresenter instance = new StoreListPresenter(modelProvider.get(), viewProvider.get());
    // These values are set only after the constructor has finished, so it cannot use them.
    StoreListPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StoreListPresenterInjector.injectApplication(instance, applicationProvider.get());
    StoreListPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    StoreListPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Passes the arguments straight through in the same order.
   */
  public static StoreListPresenterFactory create(
      a_2<StoreListModel2> modelProvider,
      a_2<StoreListView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new StoreListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
