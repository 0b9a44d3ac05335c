/*
 * Writes five dependencies into the public fields of a constructed Main2Presenter: errorHandler,
 * application, imageLoader, appManager and adapter. Each static method is a single unchecked
 * assignment, so a null argument stores null and a repeated call overwrites the old value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.model.entry.Bean;
import com.jalverex.chat.mvp.presenter.Main2Presenter;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class Main2PresenterInjector {

    public static void setErrorHandler(final Main2Presenter presenter, final RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void setApplication(final Main2Presenter presenter, final Application application) {
        presenter.application = application;
    }

    public static void setImageLoader(final Main2Presenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void setAppManager(final Main2Presenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

    /**
     * Takes the adapter typed for Bean items with BaseViewHolder holders; the presenter's adapter
     * field must accept BaseSuperAdapter<Bean, BaseViewHolder> for this assignment to compile.
     */
    public static void setAdapter(final Main2Presenter presenter, final BaseSuperAdapter<Bean, BaseViewHolder> adapter) {
        presenter.adapter = adapter;
    }

}
