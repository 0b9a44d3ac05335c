package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftModel3;
import app.mvp.contract.MovementView2;
import com.jalverex.chat.mvp.presenter.ShowMovementPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a ShowMovementPresenter. The model and view go into the constructor; four further values
 * are set afterwards through ShowMovementPresenterInjector.
 */
public final class ShowMovementPresenterFactory implements n.b.b_2<ShowMovementPresenter> {
  public final a_2<GiftModel3> modelProvider;

  public final a_2<MovementView2> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. None is read until get() is called.
   */
  public ShowMovementPresenterFactory(
      a_2<GiftModel3> modelProvider,
      a_2<MovementView2> viewProvider,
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
  public ShowMovementPresenter get() {
    ShowMovementPresenter instance = new ShowMovementPresenter(modelProvider.get(), viewProvider.get());
    // These values are set after construction, so the constructor cannot depend on them.
    ShowMovementPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShowMovementPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShowMovementPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    ShowMovementPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static ShowMovementPresenterFactory create(
      a_2<GiftModel3> modelProvider,
      a_2<MovementView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new ShowMovementPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
