package app.di.presenter;

import android.app.Application;
import app.mvp.contract.AccountApi;
import app.mvp.contract.ImageView2;
import com.jalverex.chat.mvp.presenter.ImageWallDetailPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() returns a new ImageWallDetailPresenter, and no instance is reused between calls.
 */
public final class ImageWallDetailPresenterFactory implements n.b.b_2<ImageWallDetailPresenter> {
  public final r.a.a_2<AccountApi> modelProvider;

  public final r.a.a_2<ImageView2> viewProvider;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * Providers are kept without null checks, so a missing one fails only when get() asks it for a
   * value.
   */
  public ImageWallDetailPresenterFactory(r.a.a_2<AccountApi> modelProvider,
      r.a.a_2<ImageView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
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
  public ImageWallDetailPresenter get() {
    // The constructor sees only model and view. The injected fields are filled afterwards, so code
    // in the constructor must not rely on them.
    ImageWallDetailPresenter instance = new ImageWallDetailPresenter(modelProvider.get(), viewProvider.get());
    ImageWallDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ImageWallDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ImageWallDetailPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    ImageWallDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The parameter types all differ, so a swapped argument will
   * not compile.
   */
  public static ImageWallDetailPresenterFactory create(r.a.a_2<AccountApi> modelProvider,
      r.a.a_2<ImageView2> viewProvider, r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider, r.a.a_2<m.m.a.c.e.b_2> repositoryManagerProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new ImageWallDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}
