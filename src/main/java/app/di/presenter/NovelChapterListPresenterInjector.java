/*
 * Sets four shared collaborators on a NovelChapterListPresenter by assigning its unprefixed
 * fields, one static method each. Each of those fields must be public for code in this package to
 * write it.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.NovelChapterListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelChapterListPresenterInjector {
  public static void setErrorHandler(
      NovelChapterListPresenter instance, RxErrorHandler errorHandler) {
    // No null handling: a null presenter throws NullPointerException, and a null handler is stored
    // as is.
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(NovelChapterListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(NovelChapterListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(NovelChapterListPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
