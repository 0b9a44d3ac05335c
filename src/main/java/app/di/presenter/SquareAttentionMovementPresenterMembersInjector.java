package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SquareAttentionMovementPresenter;

import m.m.a.c.e.b_2;
import m.m.a.d.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for SquareAttentionMovementPresenter fields. Each one overwrites its field, so a
 * repeated call replaces the earlier value.
 */
public final class SquareAttentionMovementPresenterMembersInjector {
  /**
   * No null check is made; a null errorHandler is stored as given.
   */
  public static void injectErrorHandler(
      SquareAttentionMovementPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SquareAttentionMovementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SquareAttentionMovementPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SquareAttentionMovementPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
