/*
 * Assigns an error handler, application, image loader and app manager into an EmojiPresenter, with
 * one static method per field. Two of the target fields are m-prefixed and two are not, and all
 * four must be public for this package to write them.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.EmojiPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmojiPresenterMembersInjector {
  public static void injectErrorHandler(
      EmojiPresenter instance, RxErrorHandler errorHandler) {
    // No null check; the value is stored as given.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      EmojiPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The image loader is stored in imageLoader, so renaming that field means
   * editing this line.
   */
  public static void injectImageLoader(
      EmojiPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      EmojiPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
