/*
 * Builds RegisterChoiceAgePresenter instances as a dagger Factory from six stored providers. get()
 * creates the presenter from model and view, then hands error handler, application, image loader
 * and app manager to RegisterChoiceAgePresenterInjector setters in that order. Each call queries
 * every provider once and returns a fresh presenter; nothing is cached. create() simply forwards
 * to the constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.EmptyAuxModel;
import app.mvp.contract.SpareView;
import com.jalverex.chat.mvp.presenter.RegisterChoiceAgePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoiceAgePresenterFactory implements dagger.internal.Factory<RegisterChoiceAgePresenter> {
  public final javax.inject.Provider<EmptyAuxModel> modelProvider;

  public final javax.inject.Provider<SpareView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, which get() routes to setImageLoader regardless of this field's
   * name.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager, routed by get() to setAppManager.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  public RegisterChoiceAgePresenterFactory(javax.inject.Provider<EmptyAuxModel> modelProvider,
      javax.inject.Provider<SpareView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public RegisterChoiceAgePresenter get() {
    // The constructor receives only model and view, so the four remaining dependencies are not set
    // while it runs.
    RegisterChoiceAgePresenter instance = new RegisterChoiceAgePresenter(modelProvider.get(), viewProvider.get());
    RegisterChoiceAgePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    RegisterChoiceAgePresenterInjector.setApplication(instance, applicationProvider.get());
    RegisterChoiceAgePresenterInjector.setImageLoader(instance, appManagerProvider.get());
    RegisterChoiceAgePresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // A newly built presenter is returned each time, with its own freshly requested dependencies.
    return instance;
  }

  public static RegisterChoiceAgePresenterFactory create(
      javax.inject.Provider<EmptyAuxModel> modelProvider, javax.inject.Provider<SpareView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider) {
    // Providers are stored without being called, so no dependency is built at creation time.
    return new RegisterChoiceAgePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
