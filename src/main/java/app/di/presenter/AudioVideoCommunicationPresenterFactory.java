/*
 * Creates AudioVideoCommunicationPresenter objects from six providers kept in final fields. Each
 * get() builds a new presenter from a PlainModel and a PlainListView, then pulls the
 * RxErrorHandler, Application, ImageLoader and AppManager and hands them one at a time to
 * AudioVideoCommunicationPresenterInjector setters. It implements Dagger's Factory, which extends
 * Provider, so it can stand wherever a Provider of this presenter is expected, and no provider is
 * called before get() runs.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.PlainListView;
import app.mvp.contract.PlainModel;
import com.jalverex.chat.mvp.presenter.AudioVideoCommunicationPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioVideoCommunicationPresenterFactory implements dagger.internal.Factory<AudioVideoCommunicationPresenter> {
  /**
   * Supplies the PlainModel, the first constructor argument; repositoryProvider below supplies the
   * PlainListView, the second.
   */
  public final javax.inject.Provider<PlainModel> useCaseProvider;

  public final javax.inject.Provider<PlainListView> repositoryProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider; get() passes its value to injectAppManager, so neither the
   * field name nor the setter name matches the type carried.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Holds the AppManager provider, whose value get() passes to injectAppRepository.
   */
  public final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public AudioVideoCommunicationPresenterFactory(javax.inject.Provider<PlainModel> useCaseProvider,
      javax.inject.Provider<PlainListView> repositoryProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Only forwards the six providers to the constructor in the same order; none of them is resolved
   * here.
   */
  public static AudioVideoCommunicationPresenterFactory create(
      javax.inject.Provider<PlainModel> useCaseProvider, javax.inject.Provider<PlainListView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new AudioVideoCommunicationPresenterFactory(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  @Override
  public AudioVideoCommunicationPresenter get() {
    // The constructor runs before any setter below, so the error handler, application, image
    // loader and app manager are not yet assigned by this factory while it executes.
    AudioVideoCommunicationPresenter instance = new AudioVideoCommunicationPresenter(useCaseProvider.get(), repositoryProvider.get());
    // If this or any later provider throws, the partly injected presenter is dropped and the
    // exception reaches the caller of get().
    AudioVideoCommunicationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AudioVideoCommunicationPresenterInjector.injectApplication(instance, applicationProvider.get());
    AudioVideoCommunicationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    AudioVideoCommunicationPresenterInjector.injectAppRepository(instance, repositoryManagerProvider.get());
    return instance;
  }
}
