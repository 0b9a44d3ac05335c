package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ChapterModel;
import app.mvp.contract.ChapterView;
import com.jalverex.chat.mvp.presenter.NovelChapterListPresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NovelChapterListPresenter. The model and view go into its constructor, and the other
 * four dependencies are assigned afterwards through NovelChapterListPresenterInjector.
 */
public final class NovelChapterListPresenterFactory implements n.b.b_2<NovelChapterListPresenter> {
  public final r.a.a_2<ChapterModel> model;

  public final r.a.a_2<ChapterView> view;

  public final r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public final r.a.a_2<Application> applicationProvider;

  public final r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public final r.a.a_2<m.m.a.d.f> appManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get().
   */
  public NovelChapterListPresenterFactory(
      r.a.a_2<ChapterModel> modelProvider,
      r.a.a_2<ChapterView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static NovelChapterListPresenterFactory create(
      r.a.a_2<ChapterModel> modelProvider,
      r.a.a_2<ChapterView> rootViewProvider,
      r.a.a_2<RxErrorHandler> errorHandlerProvider,
      r.a.a_2<Application> applicationProvider,
      r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider,
      r.a.a_2<m.m.a.d.f> appManagerProvider) {
    return new NovelChapterListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call asks each provider for a value and constructs a new presenter, so two calls never
   * return the same instance.
   */
  @Override
  public NovelChapterListPresenter get() {
    NovelChapterListPresenter instance = new NovelChapterListPresenter(model.get(), view.get());
    // The four setters run after construction, so the presenter's constructor must not read these
    // fields.
    NovelChapterListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    NovelChapterListPresenterInjector.setApplication(instance, applicationProvider.get());
    NovelChapterListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    NovelChapterListPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
