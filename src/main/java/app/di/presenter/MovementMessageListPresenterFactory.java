package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MessageModel2;
import app.mvp.contract.MessageView;
import com.jalverex.chat.mvp.presenter.MovementMessageListPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a MovementMessageListPresenter. The model and view go into the constructor; the error
 * handler, application, app manager and image loader are set afterwards through
 * MovementMessageListPresenterInjector.
 */
public final class MovementMessageListPresenterFactory implements n.b.b_2<MovementMessageListPresenter> {
  public final a_2<MessageModel2> modelProvider;

  public final a_2<MessageView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. They are first read when get() is called.
   */
  public MovementMessageListPresenterFactory(
      a_2<MessageModel2> modelProvider,
      a_2<MessageView> viewProvider,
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
  public MovementMessageListPresenter get() {
    MovementMessageListPresenter instance = new MovementMessageListPresenter(modelProvider.get(), viewProvider.get());
    // These values are set after construction, so they are not yet set while the constructor runs.
    MovementMessageListPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MovementMessageListPresenterInjector.injectApplication(instance, applicationProvider.get());
    MovementMessageListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    MovementMessageListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static MovementMessageListPresenterFactory create(
      a_2<MessageModel2> modelProvider,
      a_2<MessageView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new MovementMessageListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
