package app.di.presenter;

import android.app.Application;
import app.mvp.contract.StoreApi;
import app.mvp.contract.StoreView;
import com.jalverex.chat.mvp.presenter.FillInStoreInformationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FillInStoreInformationPresenter each time get() runs, fetching every dependency
 * anew from its provider.
 */
public final class FillInStoreInformationPresenterFactory implements n.b.b_2<FillInStoreInformationPresenter> {
  public final r.a.a_2<StoreApi> modelProvider;

  public final r.a.a_2<StoreView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * Providers are stored unchecked. A null one surfaces only as a NullPointerException when get()
   * calls it.
   */
  public FillInStoreInformationPresenterFactory(r.a.a_2<StoreApi> modelProvider,
      r.a.a_2<StoreView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FillInStoreInformationPresenter get() {
    // The presenter is complete only after all four injector calls below. Inside its constructor
    // those fields are not yet set.
    FillInStoreInformationPresenter instance = new FillInStoreInformationPresenter(modelProvider.get(), viewProvider.get());
    FillInStoreInformationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FillInStoreInformationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FillInStoreInformationPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    FillInStoreInformationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FillInStoreInformationPresenterFactory create(r.a.a_2<StoreApi> modelProvider,
      r.a.a_2<StoreView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new FillInStoreInformationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
