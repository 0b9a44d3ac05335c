package app.di.presenter;

import android.app.Application;

import app.mvp.contract.FansModel;
import app.mvp.contract.StatusView;
import com.jalverex.chat.mvp.presenter.MyFansPresenter;
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Like the other presenter factories but with a seventh provider for the MyFansAdapter.
 */
public final class MyFansPresenterFactory implements n.b.b_2<MyFansPresenter> {
  public final r.a.a_2<FansModel> modelProvider;

  public final r.a.a_2<StatusView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * Its value is set last, after the four shared dependencies.
   */
  public final r.a.a_2<MyFansAdapter> adapterProvider;

  public MyFansPresenterFactory(r.a.a_2<FansModel> modelProvider,
      r.a.a_2<StatusView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider, r.a.a_2<MyFansAdapter> adapterProvider) {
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
    // Only model and view reach the constructor; the adapter and other dependencies are still
    // unset while it runs.
    MyFansPresenter instance = new MyFansPresenter(modelProvider.get(), viewProvider.get());
    MyFansPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MyFansPresenterInjector.setApplication(instance, applicationProvider.get());
    // appManagerProvider feeds setImageLoader; appRepositoryProvider feeds setAppManager.
    MyFansPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    MyFansPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    // Each get() asks adapterProvider again, so whether presenters share an adapter depends on
    // that provider.
    MyFansPresenterInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static MyFansPresenterFactory create(r.a.a_2<FansModel> modelProvider,
      r.a.a_2<StatusView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider, r.a.a_2<MyFansAdapter> adapterProvider) {
    return new MyFansPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider, adapterProvider);
  }
}
