/*
 * Produces GiftRecordPresenter instances. Each get resolves the AuxModel3 and ProfileView2
 * providers to call the presenter's constructor. It then resolves the error handler, Application,
 * ImageLoader and AppManager providers and passes each result to the matching
 * GiftRecordPresenterInjector method. The providers are fixed when the factory is made and are
 * shared by every presenter it builds.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AuxModel3;
import app.mvp.contract.ProfileView2;
import com.jalverex.chat.mvp.presenter.GiftRecordPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftRecordPresenterFactory implements Factory<GiftRecordPresenter> {
  /**
   * Source of the AuxModel3 passed first to the presenter constructor; modelProvider is the source
   * of the ProfileView2 passed second.
   */
  public final Provider<AuxModel3> viewProvider;

  public final Provider<ProfileView2> modelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public GiftRecordPresenterFactory(
      Provider<AuxModel3> viewProvider,
      Provider<ProfileView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GiftRecordPresenter get() {
    // Both constructor arguments are resolved left to right before any field injection takes
    // place.
    GiftRecordPresenter instance =
        new GiftRecordPresenter(viewProvider.get(), modelProvider.get());

    // After this point the presenter also holds the four framework objects; one taken from a
    // scoped provider may be the same instance another presenter holds.
    GiftRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GiftRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    GiftRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GiftRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor that resolves no provider.
   */
  public static GiftRecordPresenterFactory create(
      Provider<AuxModel3> viewProvider,
      Provider<ProfileView2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GiftRecordPresenterFactory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
