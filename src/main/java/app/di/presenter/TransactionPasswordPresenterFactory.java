package app.di.presenter;

import android.app.Application;
import app.mvp.contract.BannerView;
import app.mvp.contract.WalletApi;
import com.jalverex.chat.mvp.presenter.TransactionPasswordPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a newly constructed TransactionPasswordPresenter from each get(). Repeated calls never
 * share an instance.
 */
public final class TransactionPasswordPresenterFactory implements n.b.b_2<TransactionPasswordPresenter> {
  public final r.a.a_2<WalletApi> modelProvider;

  public final r.a.a_2<BannerView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  public TransactionPasswordPresenterFactory(r.a.a_2<WalletApi> modelProvider,
      r.a.a_2<BannerView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public TransactionPasswordPresenter get() {
    // Fields set by the injector calls below are null inside the constructor, so the presenter
    // must not use them before get() finishes.
    TransactionPasswordPresenter instance = new TransactionPasswordPresenter(modelProvider.get(), viewProvider.get());
    TransactionPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransactionPasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The value from repositoryManagerProvider is what ends up in the presenter's imageLoader
    // field.
    TransactionPasswordPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    TransactionPasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TransactionPasswordPresenterFactory create(r.a.a_2<WalletApi> modelProvider,
      r.a.a_2<BannerView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new TransactionPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
