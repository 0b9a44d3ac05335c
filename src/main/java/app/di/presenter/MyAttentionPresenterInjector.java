/*
 * Static setters that inject five dependencies into fields of an existing MyAttentionPresenter:
 * the error handler, application, image loader, app manager and list adapter. Only the error
 * handler field carries an m prefix, so each setter names the presenter's exact field.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.presenter.MyAttentionPresenter;
import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAttentionPresenterInjector {
    /**
     * Direct cross-package write, so the field must stay public. Null is stored unchanged, and a
     * repeat call overwrites.
     */
    public static void injectErrorHandler(MyAttentionPresenter instance,
            RxErrorHandler errorHandler) {
                instance.mErrorHandler = errorHandler;
            }

    public static void injectApplication(MyAttentionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyAttentionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyAttentionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Same rules as the other setters. The factory calls this one last.
     */
    public static void injectAdapter(MyAttentionPresenter instance, MyAttentionAdapter adapter) {
        instance.adapter = adapter;
    }
}
