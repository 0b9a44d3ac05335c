/*
 * Static setters that store an error handler, Application, ImageLoader, AppManager and a
 * MyFansAdapter in a MyFansPresenter's public fields. The adapter setter is the one addition
 * beyond the four objects the other injectors here write.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MyFansPresenter;
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFansPresenterInjector {
  public static void setErrorHandler(MyFansPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }

  public static void setApplication(MyFansPresenter presenter, Application application) {
    presenter.application = application;
  }

  public static void setImageLoader(MyFansPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setAppManager(MyFansPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }

  public static void setAdapter(MyFansPresenter presenter, MyFansAdapter adapter) {
    // Stores the reference itself, so the presenter and any other holder see the same
    // MyFansAdapter.
    presenter.adapter = adapter;
  }
}
