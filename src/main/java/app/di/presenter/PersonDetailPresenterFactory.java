package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.PersonDetailPresenter;

import app.mvp.contract.UserModel;
import app.mvp.contract.UserView;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n.b.b_2;
import r.a.a_2;

/**
 * Creates a new PersonDetailPresenter whenever get() is called, querying each provider once per
 * call.
 */
public final class PersonDetailPresenterFactory implements b_2<PersonDetailPresenter> {
  public final a_2<UserModel> repositoryProvider;

  public final a_2<UserView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  public PersonDetailPresenterFactory(
      a_2<UserModel> repositoryProvider,
      a_2<UserView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PersonDetailPresenter get() {
    // The UserModel repository and the UserView enter through the constructor. The other
    // dependencies are attached afterwards.
    PersonDetailPresenter instance =
        new PersonDetailPresenter(repositoryProvider.get(), viewProvider.get());
    // The error handler, application, image loader and app manager are set only after the
    // constructor returns, so none of them is usable during construction.
    PersonDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    PersonDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static PersonDetailPresenterFactory create(
      a_2<UserModel> repositoryProvider,
      a_2<UserView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new PersonDetailPresenterFactory(
        repositoryProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
