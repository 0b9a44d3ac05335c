package app.di.presenter;

import android.app.Application;

import app.mvp.contract.GiftModel2;
import app.mvp.contract.GiftView3;
import com.jalverex.chat.mvp.presenter.GiftPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() constructs a fresh GiftPresenter and asks every provider once, in field order.
 */
public final class GiftPresenterFactory implements n.b.b_2<GiftPresenter> {
  public final r.a.a_2<GiftModel2> modelProvider;

  public final r.a.a_2<GiftView3> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * Providers are kept as passed; a null provider surfaces as a NullPointerException in get(), not
   * here.
   */
  public GiftPresenterFactory(r.a.a_2<GiftModel2> modelProvider,
      r.a.a_2<GiftView3> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public GiftPresenter get() {
    // Setters run after construction, so the GiftPresenter constructor sees only model and view.
    GiftPresenter instance = new GiftPresenter(modelProvider.get(), viewProvider.get());
    GiftPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GiftPresenterInjector.setApplication(instance, applicationProvider.get());
    // The appManagerProvider value goes to setImageLoader, not setAppManager.
    GiftPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    GiftPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor.
   */
  public static GiftPresenterFactory create(r.a.a_2<GiftModel2> modelProvider,
      r.a.a_2<GiftView3> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new GiftPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
