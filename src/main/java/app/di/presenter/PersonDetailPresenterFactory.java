/*
 * Supplies PersonDetailPresenter instances to Dagger. get() builds the presenter from a UserModel
 * and a UserView passed to its constructor. It then uses PersonDetailPresenterInjector to give it
 * the error handler, the Application, the image loader and the AppManager. The providers are only
 * stored by the constructor or by create(), and each get() call asks them again and returns a new
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PersonDetailPresenter;

import app.mvp.contract.UserModel;
import app.mvp.contract.UserView;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonDetailPresenterFactory implements Factory<PersonDetailPresenter> {
  public final Provider<UserModel> repositoryProvider;

  public final Provider<UserView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public PersonDetailPresenterFactory(
      Provider<UserModel> repositoryProvider,
      Provider<UserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assigning the providers here does not call them. A null provider surfaces only when get()
    // uses it.
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonDetailPresenter get() {
    // The constructor arguments are resolved first, the repository and then the view. The four
    // injector calls follow on this instance in a fixed order. An exception from any provider
    // propagates and no presenter is returned.
    PersonDetailPresenter instance =
        new PersonDetailPresenter(repositoryProvider.get(), viewProvider.get());
    PersonDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PersonDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static method is the same as the constructor and keeps the same argument order.
   */
  public static PersonDetailPresenterFactory create(
      Provider<UserModel> repositoryProvider,
      Provider<UserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonDetailPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
