/*
 * Builds a BindingBankCardPresenter on each get() call from seven providers that are stored once,
 * either by the constructor or through the static create(). The model and view go into the
 * presenter's constructor, and BindingBankCardPresenterInjector then writes the Gson,
 * RxErrorHandler, Application, ImageLoader and AppManager into its fields. Among the factories in
 * this package, only this one also supplies a Gson. Nothing is cached, so two get() calls give two
 * separate presenters, each filled from whatever the providers return at that moment.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ConfigModel2;
import app.mvp.contract.ConfigView2;
import com.jalverex.chat.mvp.presenter.BindingBankCardPresenter;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class BindingBankCardPresenterFactory implements dagger.internal.Factory<BindingBankCardPresenter> {
  /**
   * Supplies the model that becomes the presenter's first constructor argument; its get() runs
   * once per presenter built.
   */
  public final Provider<ConfigModel2> modelProvider;

  public final Provider<ConfigView2> viewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Typed ImageLoader, whatever its name says; get() hands its value to injectImageLoader.
   */
  public final Provider<ImageLoader> appManagerProvider;

  /**
   * Typed AppManager; get() hands its value to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  public BindingBankCardPresenterFactory(
      Provider<ConfigModel2> modelProvider,
      Provider<ConfigView2> viewProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BindingBankCardPresenter get() {
    // Construction has to come first because the five setters below need an existing instance, so
    // the presenter's constructor cannot rely on any value they set.
    BindingBankCardPresenter instance = new BindingBankCardPresenter(modelProvider.get(), viewProvider.get());
    // The constructor stores the providers without checks, so a null provider fails here or on a
    // later line with a NullPointerException only when get() runs.
    BindingBankCardPresenterInjector.injectGson(instance, mGsonProvider.get());
    BindingBankCardPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BindingBankCardPresenterInjector.injectApplication(instance, applicationProvider.get());
    BindingBankCardPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    BindingBankCardPresenterInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static BindingBankCardPresenterFactory create(
      Provider<ConfigModel2> modelProvider,
      Provider<ConfigView2> viewProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new BindingBankCardPresenterFactory(modelProvider, viewProvider, mGsonProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
