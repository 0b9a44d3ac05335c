/*
 * Creates HelpAndFeedbackPresenter objects for injection, pairing a ComplaintService model with a
 * RefreshView2 view. get() reads one value from every stored provider, and the first two go into
 * the constructor. The other four are handed to the members injector after the object exists, in a
 * fixed order: error handler, application, image loader, then app manager. Each call builds a new
 * presenter; whether the values themselves are shared depends on what the providers return.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.HelpAndFeedbackPresenter;

import app.mvp.contract.ComplaintService;
import app.mvp.contract.RefreshView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpAndFeedbackPresenterFactory implements Factory<HelpAndFeedbackPresenter> {
  /**
   * Assigned once in the constructor and never replaced; a null provider is accepted here and
   * throws NullPointerException only when get() reaches it.
   */
  public final Provider<ComplaintService> modelProvider;

  public final Provider<RefreshView2> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public HelpAndFeedbackPresenterFactory(
      Provider<ComplaintService> modelProvider,
      Provider<RefreshView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HelpAndFeedbackPresenter get() {
    // The instance has to exist before the injector calls below, which write into it.
    HelpAndFeedbackPresenter instance =
        new HelpAndFeedbackPresenter(modelProvider.get(), viewProvider.get());
    HelpAndFeedbackPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    HelpAndFeedbackPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    HelpAndFeedbackPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    HelpAndFeedbackPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static HelpAndFeedbackPresenterFactory create(
      Provider<ComplaintService> modelProvider,
      Provider<RefreshView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelpAndFeedbackPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
