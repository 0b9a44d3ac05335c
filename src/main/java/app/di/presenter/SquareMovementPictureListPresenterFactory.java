package app.di.presenter;

import android.app.Application;
import app.mvp.contract.MovementFeedView;
import app.mvp.contract.SearchApi;
import com.jalverex.chat.mvp.presenter.SquareMovementPictureListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call builds a new presenter and asks every provider for a fresh value. The factory
 * keeps no instance of its own.
 */
public final class SquareMovementPictureListPresenterFactory implements n.b.b_2<SquareMovementPictureListPresenter> {
  public final r.a.a_2<SearchApi> modelProvider;

  public final r.a.a_2<MovementFeedView> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * All six providers have distinct type arguments, so a misordered argument fails to compile
   * instead of wiring the wrong dependency.
   */
  public SquareMovementPictureListPresenterFactory(r.a.a_2<SearchApi> modelProvider,
      r.a.a_2<MovementFeedView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public SquareMovementPictureListPresenter get() {
    // The constructor only sees model and view. The other four values are assigned after it
    // returns, and the injector stores them as plain field writes, so their order here does not
    // matter.
    SquareMovementPictureListPresenter instance = new SquareMovementPictureListPresenter(modelProvider.get(), viewProvider.get());
    SquareMovementPictureListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SquareMovementPictureListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SquareMovementPictureListPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    SquareMovementPictureListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SquareMovementPictureListPresenterFactory create(r.a.a_2<SearchApi> modelProvider,
      r.a.a_2<MovementFeedView> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new SquareMovementPictureListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
