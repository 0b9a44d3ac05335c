/*
 * Builds a RegisterChoiceSexPresenter per get() call from an AvatarModel and a FeedbackView passed
 * to its constructor, then sets the error handler, Application, ImageLoader and AppManager through
 * RegisterChoiceSexPresenterInjector. The six providers come in once, through the constructor or
 * create(), and each is asked for a fresh value on every call, so every presenter returned is new.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AvatarModel;
import app.mvp.contract.FeedbackView;
import com.jalverex.chat.mvp.presenter.RegisterChoiceSexPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class RegisterChoiceSexPresenterFactory implements dagger.internal.Factory<RegisterChoiceSexPresenter> {
  public final Provider<AvatarModel> modelProvider;

  public final Provider<FeedbackView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; get() feeds its value to injectImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() feeds its value to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public RegisterChoiceSexPresenterFactory(
      Provider<AvatarModel> modelProvider,
      Provider<FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public RegisterChoiceSexPresenter get() {
    // The setters need this instance, so the presenter's constructor cannot read the four fields
    // they fill.
    RegisterChoiceSexPresenter instance = new RegisterChoiceSexPresenter(modelProvider.get(), viewProvider.get());
    RegisterChoiceSexPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterChoiceSexPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Each provider's get() runs exactly once per presenter, in the order of these lines.
    RegisterChoiceSexPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    RegisterChoiceSexPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static RegisterChoiceSexPresenterFactory create(
      Provider<AvatarModel> modelProvider,
      Provider<FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new RegisterChoiceSexPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
