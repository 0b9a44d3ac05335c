/*
 * Assigns dependencies straight into the public fields of an AccountSafePresenter after it has
 * been built, one static method per field. Each method is a plain assignment with no null check,
 * so a later call replaces the earlier value and a null presenter throws NullPointerException.
 */
package app.di.presenter;

import android.app.Application;

import com.jalverex.chat.mvp.model.entry.LoginHistoryBean;
import com.jalverex.chat.mvp.presenter.AccountSafePresenter;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 的注入器
 * ================================================
 */
public final class AccountSafePresenterInjector {

    public static void setErrorHandler(final AccountSafePresenter presenter, final RxErrorHandler errorHandler) {
        presenter.mErrorHandler = errorHandler;
    }

    public static void setApplication(final AccountSafePresenter presenter, final Application application) {
        presenter.application = application;
    }

    public static void setImageLoader(final AccountSafePresenter presenter, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void setAppManager(final AccountSafePresenter presenter, final com.jess.arms.integration.AppManager appManager) {
        presenter.appManager = appManager;
    }

    /**
     * Stores the list adapter for LoginHistoryBean rows in the presenter's adapter field; the
     * field must accept a BaseSuperAdapter<LoginHistoryBean, BaseViewHolder> for this assignment
     * to compile.
     */
    public static void setAdapter(final AccountSafePresenter presenter, final BaseSuperAdapter<LoginHistoryBean, BaseViewHolder> adapter) {
        presenter.adapter = adapter;
    }

}
