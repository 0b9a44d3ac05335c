package app.di.presenter;

import android.app.Application;
import app.mvp.contract.AlbumApi;
import app.mvp.contract.ReplyView2;
import com.jalverex.chat.mvp.presenter.SetLocationPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh SetLocationPresenter on every get() call. Nothing is cached, so callers that need
 * one shared presenter must keep it themselves.
 */
public final class SetLocationPresenterFactory implements n.b.b_2<SetLocationPresenter> {
  public final r.a.a_2<AlbumApi> modelProvider;

  public final r.a.a_2<ReplyView2> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * Providers are stored without null checks. A null one only fails, with a NullPointerException,
   * when get() reaches it.
   */
  public SetLocationPresenterFactory(r.a.a_2<AlbumApi> modelProvider,
      r.a.a_2<ReplyView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public SetLocationPresenter get() {
    // The constructor receives only the model and view. The four fields below are set afterwards,
    // so they are still null while the constructor runs.
    SetLocationPresenter instance = new SetLocationPresenter(modelProvider.get(), viewProvider.get());
    SetLocationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetLocationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetLocationPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    SetLocationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetLocationPresenterFactory create(r.a.a_2<AlbumApi> modelProvider,
      r.a.a_2<ReplyView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new SetLocationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
