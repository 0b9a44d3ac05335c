/*
 * Creates GoodsManagementPresenter instances for Dagger. Each get() constructs the presenter from
 * a FollowModel and an ActivityView. It then uses GoodsManagementPresenterInjector to set the
 * error handler, the Application, the image loader and the AppManager. The providers are stored as
 * given and first called inside get(), so building the factory triggers no dependency lookups.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.GoodsManagementPresenter;

import app.mvp.contract.ActivityView;
import app.mvp.contract.FollowModel;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoodsManagementPresenterFactory implements Factory<GoodsManagementPresenter> {
  public final Provider<FollowModel> repositoryProvider;

  public final Provider<ActivityView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public GoodsManagementPresenterFactory(
      Provider<FollowModel> repositoryProvider,
      Provider<ActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The fields are final and assigned once here, with no null checks. A null provider fails only
    // when get() reaches it.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsManagementPresenter get() {
    // The constructor needs the model and view, so these two are resolved first. The remaining
    // four dependencies are set on the finished object in the order written here. If a provider
    // throws, get() stops and nothing is returned.
    GoodsManagementPresenter instance =
        new GoodsManagementPresenter(repositoryProvider.get(), viewProvider.get());
    GoodsManagementPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsManagementPresenterInjector.injectApplication(instance, applicationProvider.get());
    GoodsManagementPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsManagementPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method is the same as the constructor and takes the six providers in the same
   * order.
   */
  public static GoodsManagementPresenterFactory create(
      Provider<FollowModel> repositoryProvider,
      Provider<ActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsManagementPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
