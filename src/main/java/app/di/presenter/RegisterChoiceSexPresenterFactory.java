package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AvatarModel;
import app.mvp.contract.FeedbackView;
import com.jalverex.chat.mvp.presenter.RegisterChoiceSexPresenter;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds a RegisterChoiceSexPresenter. The model and view go into its constructor; the error
 * handler, application, app manager and image loader are set afterwards through
 * RegisterChoiceSexPresenterInjector.
 */
public final class RegisterChoiceSexPresenterFactory implements n.b.b_2<RegisterChoiceSexPresenter> {
  public final a_2<AvatarModel> modelProvider;

  public final a_2<FeedbackView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> appManagerProvider;

  public final a_2<f> imageLoaderProvider;

  /**
   * Only stores the sources. Nothing is read from them here.
   */
  public RegisterChoiceSexPresenterFactory(
      a_2<AvatarModel> modelProvider,
      a_2<FeedbackView> viewProvider,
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
  public RegisterChoiceSexPresenter get() {
    RegisterChoiceSexPresenter instance = new RegisterChoiceSexPresenter(modelProvider.get(), viewProvider.get());
    // These values are set only after the constructor returns, so they are not yet set while it
    // runs.
    RegisterChoiceSexPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterChoiceSexPresenterInjector.injectApplication(instance, applicationProvider.get());
    RegisterChoiceSexPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    RegisterChoiceSexPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Passes its arguments on unchanged and in the same order.
   */
  public static RegisterChoiceSexPresenterFactory create(
      a_2<AvatarModel> modelProvider,
      a_2<FeedbackView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> appManagerProvider,
      a_2<f> imageLoaderProvider) {
    return new RegisterChoiceSexPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
