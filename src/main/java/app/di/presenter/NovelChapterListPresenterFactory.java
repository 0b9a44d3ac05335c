/*
 * Builds NovelChapterListPresenter objects from six providers. ChapterModel and ChapterView are
 * resolved first and passed to the constructor. The error handler, application, image loader and
 * app manager are then resolved and assigned through NovelChapterListPresenterInjector. The
 * factory holds only the providers, so each get() resolves all six once more and returns a
 * distinct presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ChapterModel;
import app.mvp.contract.ChapterView;
import com.jalverex.chat.mvp.presenter.NovelChapterListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovelChapterListPresenterFactory implements dagger.internal.Factory<NovelChapterListPresenter> {
  /**
   * The model and view providers are the constructor's only inputs; the other four are used after
   * construction.
   */
  public final javax.inject.Provider<ChapterModel> model;

  public final javax.inject.Provider<ChapterView> view;

  public final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Saves each provider reference without resolving it. A null provider surfaces as a
   * NullPointerException at the first get().
   */
  public NovelChapterListPresenterFactory(
      javax.inject.Provider<ChapterModel> modelProvider,
      javax.inject.Provider<ChapterView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation method that passes its arguments to the constructor in the same order.
   */
  public static NovelChapterListPresenterFactory create(
      javax.inject.Provider<ChapterModel> modelProvider,
      javax.inject.Provider<ChapterView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NovelChapterListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public NovelChapterListPresenter get() {
    // The model is resolved before the view because of left-to-right argument evaluation. An
    // exception from any provider leaves no presenter returned.
    NovelChapterListPresenter instance = new NovelChapterListPresenter(model.get(), view.get());
    NovelChapterListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    NovelChapterListPresenterInjector.setApplication(instance, applicationProvider.get());
    NovelChapterListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    NovelChapterListPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
