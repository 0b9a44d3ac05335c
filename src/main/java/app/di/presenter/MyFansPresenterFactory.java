/*
 * Builds MyFansPresenter instances as a dagger Factory from seven providers, one more than the
 * sibling factories because a MyFansAdapter is injected too. get() constructs the presenter from
 * model and view, then passes error handler, application, image loader, app manager and finally
 * the adapter to MyFansPresenterInjector setters. Each get() call queries all seven providers once
 * and returns a new presenter, and nothing is cached. create() forwards its arguments to the
 * constructor.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.FansModel;
import app.mvp.contract.StatusView;
import com.jalverex.chat.mvp.presenter.MyFansPresenter;
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFansPresenterFactory implements dagger.internal.Factory<MyFansPresenter> {
  public final javax.inject.Provider<FansModel> modelProvider;

  public final javax.inject.Provider<StatusView> viewProvider;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader even though its name mentions the app manager; get() routes it to
   * setImageLoader.
   */
  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider;

  /**
   * Supplies the MyFansAdapter; a new get() call requests a fresh value from this provider
   * alongside the others.
   */
  public final javax.inject.Provider<MyFansAdapter> adapterProvider;

  public MyFansPresenterFactory(javax.inject.Provider<FansModel> modelProvider,
      javax.inject.Provider<StatusView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider, javax.inject.Provider<MyFansAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MyFansPresenter get() {
    // Model and view are the only values passed to the constructor, so the adapter and the other
    // four are not yet set while it runs.
    MyFansPresenter instance = new MyFansPresenter(modelProvider.get(), viewProvider.get());
    MyFansPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MyFansPresenterInjector.setApplication(instance, applicationProvider.get());
    MyFansPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    MyFansPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // The adapter is set last, after the four common dependencies.
    MyFansPresenterInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static MyFansPresenterFactory create(javax.inject.Provider<FansModel> modelProvider,
      javax.inject.Provider<StatusView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appRepositoryProvider, javax.inject.Provider<MyFansAdapter> adapterProvider) {
    // The seven providers are stored as passed, and none is invoked until get() runs.
    return new MyFansPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider, adapterProvider);
  }
}
