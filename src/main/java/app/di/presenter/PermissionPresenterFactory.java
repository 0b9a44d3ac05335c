/*
 * Creates a PermissionPresenter on each get() call, passing a PermissionModel2 and a
 * PermissionView to its constructor, then setting four fields through PermissionPresenterInjector.
 * The providers are stored once by the constructor or create() and queried again on every call, so
 * no presenter is shared between calls.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.PermissionModel2;
import app.mvp.contract.PermissionView;
import com.jalverex.chat.mvp.presenter.PermissionPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class PermissionPresenterFactory implements dagger.internal.Factory<PermissionPresenter> {
  public final Provider<PermissionModel2> modelProvider;

  public final Provider<PermissionView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader; get() passes its value to injectImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() passes its value to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public PermissionPresenterFactory(
      Provider<PermissionModel2> modelProvider,
      Provider<PermissionView> viewProvider,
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
  public PermissionPresenter get() {
    // Construction has to precede the setters, so the presenter's constructor runs with the four
    // injected fields not yet assigned by this factory.
    PermissionPresenter instance = new PermissionPresenter(modelProvider.get(), viewProvider.get());
    // The setters write a mix of plain and m-prefixed fields; see PermissionPresenterInjector
    // before renaming any presenter field.
    PermissionPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PermissionPresenterInjector.injectApplication(instance, applicationProvider.get());
    PermissionPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    PermissionPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static PermissionPresenterFactory create(
      Provider<PermissionModel2> modelProvider,
      Provider<PermissionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new PermissionPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
