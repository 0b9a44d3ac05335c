package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SearAddressListPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that fill SearAddressListPresenter fields after construction. Each call
 * overwrites the field, so a later call replaces the earlier value.
 */
public final class SearAddressListMembers {

    public static void setErrorHandler(SearAddressListPresenter instance, RxErrorHandler errorHandler) {
        // The target field is rxErrorHandler, unlike the errorHandler field the other Members
        // classes here write.
        instance.rxErrorHandler = errorHandler;
    }

    public static void setApplication(SearAddressListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SearAddressListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(SearAddressListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
