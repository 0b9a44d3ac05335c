/*
 * Builds a MovementMessageListPresenter per get() call from a MessageModel2 and a MessageView,
 * then fills four fields through MovementMessageListPresenterInjector. The providers are captured
 * once, by the constructor or create(), and are asked for a value again on every call, so each
 * presenter is new. The ImageLoader and AppManager reach the presenter through the setters whose
 * parameter types fit them, whatever those setters are named.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MessageModel2;
import app.mvp.contract.MessageView;
import com.jalverex.chat.mvp.presenter.MovementMessageListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class MovementMessageListPresenterFactory implements dagger.internal.Factory<MovementMessageListPresenter> {
  public final Provider<MessageModel2> modelProvider;

  public final Provider<MessageView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; get() hands its value to injectAppManager, which accepts an ImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() hands its value to injectImageLoader, which accepts an AppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public MovementMessageListPresenterFactory(
      Provider<MessageModel2> modelProvider,
      Provider<MessageView> viewProvider,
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
  public MovementMessageListPresenter get() {
    // Constructor injection first, because the setters need an instance; the presenter's
    // constructor therefore cannot use the four injected fields.
    MovementMessageListPresenter instance = new MovementMessageListPresenter(modelProvider.get(), viewProvider.get());
    MovementMessageListPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MovementMessageListPresenterInjector.injectApplication(instance, applicationProvider.get());
    // injectAppManager here takes an ImageLoader and writes the presenter's imageLoader field.
    MovementMessageListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // injectImageLoader takes an AppManager and writes the appManager field.
    MovementMessageListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static MovementMessageListPresenterFactory create(
      Provider<MessageModel2> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new MovementMessageListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
