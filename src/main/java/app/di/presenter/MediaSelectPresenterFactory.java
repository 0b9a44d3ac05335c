package app.di.presenter;

import android.app.Application;
import app.mvp.contract.AuthApi;
import app.mvp.contract.MediaListView;
import com.jalverex.chat.mvp.presenter.MediaSelectPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MediaSelectPresenter on each get() and asks each provider for its value right
 * then. Nothing is cached here.
 */
public final class MediaSelectPresenterFactory implements n.b.b_2<MediaSelectPresenter> {
  public final r.a.a_2<AuthApi> modelProvider;

  public final r.a.a_2<MediaListView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * No null checks here. A null provider is kept and only throws NullPointerException when get()
   * uses it.
   */
  public MediaSelectPresenterFactory(r.a.a_2<AuthApi> modelProvider,
      r.a.a_2<MediaListView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public MediaSelectPresenter get() {
    // Model and view go through the constructor. The other four dependencies are set after it
    // returns, so they are null during construction.
    MediaSelectPresenter instance = new MediaSelectPresenter(modelProvider.get(), viewProvider.get());
    MediaSelectPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MediaSelectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MediaSelectPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    MediaSelectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MediaSelectPresenterFactory create(r.a.a_2<AuthApi> modelProvider,
      r.a.a_2<MediaListView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new MediaSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
