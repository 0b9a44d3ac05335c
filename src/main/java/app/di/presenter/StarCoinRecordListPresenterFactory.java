package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AddressView;
import app.mvp.contract.SpareModel3;
import com.jalverex.chat.mvp.presenter.StarCoinRecordListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new StarCoinRecordListPresenter per get() and holds no built instance between calls.
 */
public final class StarCoinRecordListPresenterFactory implements n.b.b_2<StarCoinRecordListPresenter> {
  public final r.a.a_2<SpareModel3> modelProvider;

  public final r.a.a_2<AddressView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * No null checks; a null provider is stored and only throws once get() calls it.
   */
  public StarCoinRecordListPresenterFactory(r.a.a_2<SpareModel3> modelProvider,
      r.a.a_2<AddressView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public StarCoinRecordListPresenter get() {
    // The constructor receives model and view; the four other dependencies are assigned afterwards
    // and are unset while it runs.
    StarCoinRecordListPresenter instance = new StarCoinRecordListPresenter(modelProvider.get(), viewProvider.get());
    StarCoinRecordListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    StarCoinRecordListPresenterInjector.setApplication(instance, applicationProvider.get());
    // Cross-mapping: appManagerProvider to setImageLoader, appRepositoryProvider to setAppManager.
    StarCoinRecordListPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    StarCoinRecordListPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; a new factory every time.
   */
  public static StarCoinRecordListPresenterFactory create(
      r.a.a_2<SpareModel3> modelProvider, r.a.a_2<AddressView> viewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider, r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> appManagerProvider, r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new StarCoinRecordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
