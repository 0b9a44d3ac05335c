package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.MarkerService;
import app.chat.mvp.contract.MarkerView;
import com.jalverex.chat.mvp.presenter.TransportInfoPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() produces a new TransportInfoPresenter; nothing is cached between calls, so callers
 * never receive a shared one.
 */
public final class TransportInfoPresenterFactory implements n.b.b_2<TransportInfoPresenter> {
  public final r.a.a_2<MarkerService> modelProvider;

  public final r.a.a_2<MarkerView> rootViewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

  public TransportInfoPresenterFactory(r.a.a_2<MarkerService> modelProvider,
      r.a.a_2<MarkerView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TransportInfoPresenter get() {
    // The constructor receives only model and view. The four remaining dependencies come later, so
    // the constructor cannot rely on this factory having assigned them yet.
    TransportInfoPresenter instance = new TransportInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // One provider get() per dependency per call, with the value stored as returned and no null
    // check.
    TransportInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransportInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    TransportInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    TransportInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static TransportInfoPresenterFactory create(r.a.a_2<MarkerService> modelProvider,
      r.a.a_2<MarkerView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
    // Static twin of the constructor; arguments are passed through in the same order.
    return new TransportInfoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
