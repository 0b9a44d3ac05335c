package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LiveRoomService;
import app.mvp.contract.StoryView;

import com.jalverex.chat.mvp.presenter.FillInEnterpriseInformationPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import r.a.a_2;

/**
 * Builds FillInEnterpriseInformationPresenter from six providers. Every get() returns a new
 * presenter, and nothing is cached between calls.
 */
public final class FillInEnterpriseInformationPresenterFactory implements n.b.b_2<FillInEnterpriseInformationPresenter> {
  public final a_2<LiveRoomService> modelProvider;

  public final a_2<StoryView> viewProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public final a_2<b_2> imageLoaderProvider;

  public final a_2<f> appManagerProvider;

  /**
   * Only keeps the providers and performs no null check. Values are obtained lazily, one read per
   * provider on each get().
   */
  public FillInEnterpriseInformationPresenterFactory(a_2<LiveRoomService> modelProvider,
      a_2<StoryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FillInEnterpriseInformationPresenter get() {
    // Model and view are constructor arguments. The other four dependencies arrive only after
    // construction, so constructor code must not touch them.
    FillInEnterpriseInformationPresenter instance =
        new FillInEnterpriseInformationPresenter(modelProvider.get(), viewProvider.get());
    FillInEnterpriseInformationPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    FillInEnterpriseInformationPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The image loader provider feeds injectRepositoryManager; changing this provider changes what
    // that setter receives.
    FillInEnterpriseInformationPresenter_MembersInjector.injectRepositoryManager(
        instance, imageLoaderProvider.get());
    FillInEnterpriseInformationPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the public constructor with these providers.
   */
  public static FillInEnterpriseInformationPresenterFactory create(
      a_2<LiveRoomService> modelProvider,
      a_2<StoryView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<f> appManagerProvider) {
    return new FillInEnterpriseInformationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
