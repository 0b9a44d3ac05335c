/*
 * Builds AccountSafePresenter objects from seven providers. LoginRecordModel and StringView go to
 * the constructor. The error handler, application, image loader, app manager and a list adapter
 * for LoginHistoryBean rows are then set through AccountSafePresenterInjector, in that order.
 * Providers are only stored when the factory is built, and each get() resolves every one of them
 * once and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.LoginRecordModel;
import app.mvp.contract.StringView;
import com.jalverex.chat.mvp.model.entry.LoginHistoryBean;
import com.jalverex.chat.mvp.presenter.AccountSafePresenter;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账号安全
 */

public final class AccountSafePresenterFactory implements dagger.internal.Factory<AccountSafePresenter> {
  /**
   * This provider and the view provider are the only two that feed the presenter's constructor;
   * the rest are applied as setters afterwards.
   */
  public final javax.inject.Provider<LoginRecordModel> model;

  public final javax.inject.Provider<StringView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Unlike the six-provider factories beside it, this factory also supplies an adapter typed to
   * LoginHistoryBean items and BaseViewHolder rows, which the presenter receives last.
   */
  public final javax.inject.Provider<BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>> adapterProvider;

  /**
   * The parameter named adapter is kept as adapterProvider. No provider is called here, so
   * resolution failures surface only in get().
   */
  public AccountSafePresenterFactory(
      javax.inject.Provider<LoginRecordModel> model,
      javax.inject.Provider<StringView> view,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      javax.inject.Provider<BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>> adapter) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapter;
  }

  /**
   * Static counterpart of the constructor. Every provider has a distinct type parameter, so
   * passing two arguments in the wrong order fails to compile rather than miswiring.
   */
  public static AccountSafePresenterFactory create(
      javax.inject.Provider<LoginRecordModel> model,
      javax.inject.Provider<StringView> view,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      javax.inject.Provider<BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>> adapter) {
    return new AccountSafePresenterFactory(
        model,
        view,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapter);
  }

  @Override
  public AccountSafePresenter get() {
    AccountSafePresenter instance = new AccountSafePresenter(model.get(), view.get());
    AccountSafePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AccountSafePresenterInjector.setApplication(instance, applicationProvider.get());
    AccountSafePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    AccountSafePresenterInjector.setAppManager(instance, appManagerProvider.get());
    // The adapter provider is resolved last, after the four shared collaborators. If it throws,
    // the presenter built so far is discarded along with the exception.
    AccountSafePresenterInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }
}
