package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ApprovalStatusPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters for ApprovalStatusPresenter; nothing here checks for null, so a null
 * argument is stored as is.
 */
public final class ApprovalStatusPresenterInjector {
  /**
   * Stores the m.m.a.d.f argument in imageLoader.
   */
  public static void injectRepositoryManager(ApprovalStatusPresenter instance,
      m.m.a.d.f repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectApplication(ApprovalStatusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ApprovalStatusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ApprovalStatusPresenter instance, m.m.a.c.e.b_2 appManager) {
    instance.appManager = appManager;
  }
}
