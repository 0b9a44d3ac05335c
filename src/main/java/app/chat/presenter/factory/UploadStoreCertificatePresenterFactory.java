package app.chat.presenter.factory;

import android.app.Application;

import app.chat.mvp.contract.PlaceholderService;
import app.chat.mvp.contract.PlaceholderView;
import com.jalverex.chat.mvp.presenter.UploadStoreCertificatePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new UploadStoreCertificatePresenter from every get() without caching, so separate
 * calls always yield separate presenters.
 */
public final class UploadStoreCertificatePresenterFactory implements n.b.b_2<UploadStoreCertificatePresenter> {
  public final r.a.a_2<PlaceholderService> modelProvider;

  public final r.a.a_2<PlaceholderView> rootViewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> imageLoaderProvider;

  public UploadStoreCertificatePresenterFactory(r.a.a_2<PlaceholderService> modelProvider,
      r.a.a_2<PlaceholderView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public UploadStoreCertificatePresenter get() {
    // Model and view reach the presenter through its constructor. The error handler, application,
    // app manager and image loader are injected only afterwards, so the constructor cannot use
    // them.
    UploadStoreCertificatePresenter instance = new UploadStoreCertificatePresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get(), and its value is assigned without any null check.
    UploadStoreCertificatePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UploadStoreCertificatePresenterInjector.injectApplication(instance, applicationProvider.get());
    UploadStoreCertificatePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    UploadStoreCertificatePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static UploadStoreCertificatePresenterFactory create(r.a.a_2<PlaceholderService> modelProvider,
      r.a.a_2<PlaceholderView> rootViewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> imageLoaderProvider) {
    // Behaves exactly like the constructor, passing the arguments in the same order.
    return new UploadStoreCertificatePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
