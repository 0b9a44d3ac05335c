/*
 * Builds a new MovementOtherDetailPresenter whenever get() is called. A ScheduleModel and a
 * ScheduleView from two providers go into the constructor, and
 * MovementOtherDetailPresenterInjector's set methods then supply the error handler, application,
 * image loader and app manager, in that order. All six providers are held in final fields assigned
 * once; create is only a forwarding alternative to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ScheduleModel;
import app.mvp.contract.ScheduleView;

import com.jalverex.chat.mvp.presenter.MovementOtherDetailPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementOtherDetailPresenterFactory implements Factory<MovementOtherDetailPresenter> {
  public final Provider<ScheduleModel> modelProvider;

  public final Provider<ScheduleView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MovementOtherDetailPresenterFactory(
      Provider<ScheduleModel> modelProvider,
      Provider<ScheduleView> viewProvider,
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
  public MovementOtherDetailPresenter get() {
    // While the constructor runs, only the model and view exist on the presenter; the four values
    // below are assigned afterwards.
    MovementOtherDetailPresenter instance =
        new MovementOtherDetailPresenter(modelProvider.get(), viewProvider.get());
    // One get() call means one request to each of the six providers, and each call yields a
    // separate presenter object.
    MovementOtherDetailPresenterInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    MovementOtherDetailPresenterInjector.setApplication(instance, applicationProvider.get());
    MovementOtherDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MovementOtherDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor; no argument is checked for null, so a null provider fails with
   * a NullPointerException only when get() is called.
   */
  public static MovementOtherDetailPresenterFactory create(
      Provider<ScheduleModel> modelProvider,
      Provider<ScheduleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MovementOtherDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
