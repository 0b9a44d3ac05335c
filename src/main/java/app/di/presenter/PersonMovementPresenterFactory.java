/*
 * Builds PersonMovementPresenter objects from a ReportModel2 provider, a ReportView provider and
 * four shared collaborators. The model and view go to the constructor. Then
 * PersonMovementPresenterInjector sets the error handler, application, image loader and app
 * manager in that order. Every get() resolves all six providers once and returns a freshly
 * constructed presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ReportModel2;
import app.mvp.contract.ReportView;
import com.jalverex.chat.mvp.presenter.PersonMovementPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonMovementPresenterFactory implements dagger.internal.Factory<PersonMovementPresenter> {
  /**
   * The model and view providers supply the constructor; the other four supply post-construction
   * fields.
   */
  public final javax.inject.Provider<ReportModel2> model;

  public final javax.inject.Provider<ReportView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved, so building the factory cannot fail because of a dependency.
   */
  public PersonMovementPresenterFactory(
      javax.inject.Provider<ReportModel2> modelProvider,
      javax.inject.Provider<ReportView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor, with identical parameters in identical order.
   */
  public static PersonMovementPresenterFactory create(
      javax.inject.Provider<ReportModel2> modelProvider,
      javax.inject.Provider<ReportView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PersonMovementPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public PersonMovementPresenter get() {
    // Construction has to precede the injector calls, because they write into the instance. A
    // provider that throws midway aborts the call and the partly set presenter is discarded.
    PersonMovementPresenter instance = new PersonMovementPresenter(model.get(), view.get());
    PersonMovementPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PersonMovementPresenterInjector.setApplication(instance, applicationProvider.get());
    PersonMovementPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    PersonMovementPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
