package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.NotifyService;
import app.chat.mvp.contract.NotifyView;
import com.jalverex.chat.mvp.presenter.SystemMessageSetPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SystemMessageSetPresenter on every get() and caches nothing, so two calls give two
 * separate presenters.
 */
public final class SystemMessageSetPresenterFactory implements n.b.b_2<SystemMessageSetPresenter> {
  public final r.a.a_2<NotifyService> modelProvider;

  public final r.a.a_2<NotifyView> rootViewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

  public SystemMessageSetPresenterFactory(r.a.a_2<NotifyService> modelProvider,
      r.a.a_2<NotifyView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public SystemMessageSetPresenter get() {
    // Only the model and view pass through the constructor. The other four are set after it
    // returns, so the presenter's constructor cannot count on them being assigned by this factory.
    SystemMessageSetPresenter instance = new SystemMessageSetPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per get(), and its result is stored as returned, with no null
    // check.
    SystemMessageSetPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SystemMessageSetPresenterInjector.injectApplication(instance, applicationProvider.get());
    SystemMessageSetPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SystemMessageSetPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static SystemMessageSetPresenterFactory create(r.a.a_2<NotifyService> modelProvider,
      r.a.a_2<NotifyView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
    // Equivalent to calling the constructor directly. It keeps the same argument order.
    return new SystemMessageSetPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
