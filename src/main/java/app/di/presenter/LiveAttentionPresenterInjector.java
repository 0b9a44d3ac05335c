/*
 * Field injection for LiveAttentionPresenter: each static method stores its argument in one public
 * m-prefixed field (mAppManager, mApplication, mErrorHandler, mImageLoader). The names must match
 * the presenter's own declarations exactly. Calling a method again overwrites the stored value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.LiveAttentionPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveAttentionPresenterInjector {
    public static void injectAppManager(LiveAttentionPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectApplication(LiveAttentionPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectErrorHandler(LiveAttentionPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(LiveAttentionPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
