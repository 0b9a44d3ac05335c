/*
 * Static setters that hand a ShippingAddressPresenter its error handler, Application, ImageLoader
 * and AppManager through its public fields after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.ShippingAddressPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShippingAddressPresenterInjector {
  public static void setErrorHandler(ShippingAddressPresenter presenter,
      RxErrorHandler errorHandler) {
    // Only the error handler field carries the m prefix here; the other three setters write
    // unprefixed fields.
    presenter.mErrorHandler = errorHandler;
  }

  public static void setApplication(ShippingAddressPresenter presenter,
      Application application) {
    presenter.application = application;
  }

  public static void setImageLoader(ShippingAddressPresenter presenter,
      ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }

  public static void setAppManager(ShippingAddressPresenter presenter,
      AppManager appManager) {
    presenter.appManager = appManager;
  }
}
