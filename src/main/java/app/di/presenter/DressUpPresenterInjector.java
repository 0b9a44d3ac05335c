/*
 * Sets four public fields of an already built DressUpPresenter, one static method each, as plain
 * assignments with no null check. The image loader goes into the field named cacheManager, while
 * the error handler, application and app manager go into mErrorHandler, mApplication and
 * appManager.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.DressUpPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 装扮界面
 * Presenter 的注入器
 * ================================================
 */
public final class DressUpPresenterInjector {

    public static void setErrorHandler(final DressUpPresenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final DressUpPresenter presenter, final Application application) {
        presenter.mApplication = application;
    }

    public static void setImageLoader(final DressUpPresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.cacheManager = imageLoader;
    }

    public static void setAppManager(final DressUpPresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

}
