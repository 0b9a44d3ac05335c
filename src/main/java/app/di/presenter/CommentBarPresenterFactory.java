package app.di.presenter;

import android.app.Application;

import app.mvp.contract.AuxModel;
import app.mvp.contract.EmptyGiftView;
import com.jalverex.chat.mvp.presenter.CommentBarPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CommentBarPresenter on every get(); nothing is cached, so each call yields a
 * distinct presenter.
 */
public final class CommentBarPresenterFactory implements n.b.b_2<CommentBarPresenter> {
  public final r.a.a_2<AuxModel> modelProvider;

  public final r.a.a_2<EmptyGiftView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> appManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appRepositoryProvider;

  /**
   * Providers are stored without null checks; a null one fails only when get() is called.
   */
  public CommentBarPresenterFactory(r.a.a_2<AuxModel> modelProvider,
      r.a.a_2<EmptyGiftView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public CommentBarPresenter get() {
    // Model and view go through the constructor; the other fields are set afterwards, so the
    // constructor cannot use them yet.
    CommentBarPresenter instance = new CommentBarPresenter(modelProvider.get(), viewProvider.get());
    CommentBarPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CommentBarPresenterInjector.setApplication(instance, applicationProvider.get());
    // appManagerProvider feeds setImageLoader and appRepositoryProvider feeds setAppManager below.
    CommentBarPresenterInjector.setImageLoader(instance, appManagerProvider.get());
    CommentBarPresenterInjector.setAppManager(instance, appRepositoryProvider.get());
    return instance;
  }

  public static CommentBarPresenterFactory create(r.a.a_2<AuxModel> modelProvider,
      r.a.a_2<EmptyGiftView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> appManagerProvider,
      r.a.a_2<m.m.a.d.f> appRepositoryProvider) {
    return new CommentBarPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, appRepositoryProvider);
  }
}
