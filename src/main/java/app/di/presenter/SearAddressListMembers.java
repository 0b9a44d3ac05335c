package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.SearAddressListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class SearAddressListMembers {

    /**
     * The error handler is stored in the presenter's mErrorHandler field. Like every setter here,
     * it has no null check and overwrites any earlier value.
     */
    public static void setErrorHandler(final SearAddressListPresenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final SearAddressListPresenter presenter, final Application application) {
        presenter.mApplication = application;
    }

    public static void setImageLoader(final SearAddressListPresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        // The factory calls this after construction.
        presenter.imageLoader = imageLoader;
    }

    public static void setAppManager(final SearAddressListPresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

}
