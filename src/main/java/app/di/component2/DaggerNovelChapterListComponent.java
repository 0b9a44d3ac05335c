package app.di.component2;

import android.app.Application;

import app.di.factory.ChapterViewFactory;
import app.di.factory.NovelChapterListFactory;
import app.di.factory.NovelChapterListModule;
import app.mvp.contract.ChapterModel;
import app.mvp.contract.ChapterView;
import app.di.model2.NovelChapterListModelFactory;
import app.di.presenter.NovelChapterListPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.NovelChapterListModel;
import com.jalverex.chat.mvp.presenter.NovelChapterListPresenter;
import com.jalverex.chat.mvp.ui.activity.NovelChapterListActivity;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import m.m.a.b.a.a_2;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a NovelChapterListActivity from a NovelChapterListModule and an a_2. The presenter is its
 * only injected member, cached per component instance.
 */
public final class DaggerNovelChapterListComponent implements NovelChapterListActivityComponent {
  public Provider<j_2> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<NovelChapterListModel> novelChapterListModelProvider;

  public Provider<ChapterModel> chapterModelProvider;

  public Provider<ChapterView> chapterViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<b_2> imageLoaderProvider;

  public Provider<f> appManagerProvider;

  public Provider<NovelChapterListPresenter> novelChapterListPresenterProvider;

  /**
   * The constructor only links providers. The model, view and presenter are built on first use
   * during inject.
   */
  public DaggerNovelChapterListComponent(
      NovelChapterListModule novelChapterListModuleParam, a_2 appComponent) {

    initialize(novelChapterListModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order. Each factory receives the current value of the provider fields it is given,
   * so a field assigned after being passed on would arrive as null and fail only at the first
   * get().
   */
  public final void initialize(
      final NovelChapterListModule novelChapterListModuleParam, final a_2 appComponent) {
    this.serviceProvider = new AppServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Cached: the factory runs once, on the first get(), and every later get() returns that same
    // NovelChapterListModel.
    this.novelChapterListModelProvider =
        DoubleCheck.provider(
            NovelChapterListModelFactory.create(
                serviceProvider, gsonProvider, applicationProvider));
    // The ChapterModel comes from the module around the cached model above, so both share one
    // model.
    this.chapterModelProvider =
        DoubleCheck.provider(
            NovelChapterListFactory.create(
                novelChapterListModuleParam, novelChapterListModelProvider));
    // The ChapterView depends only on the module and is cached the same way.
    this.chapterViewProvider =
        DoubleCheck.provider(ChapterViewFactory.create(novelChapterListModuleParam));
    // These three are not cached, so every get() calls appComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ServiceProvider(appComponent);
    this.appManagerProvider = new ConfigProvider(appComponent);
    // The factory takes its arguments by position. Keep the six providers in the order
    // NovelChapterListPresenterFactory.create declares.
    this.novelChapterListPresenterProvider =
        DoubleCheck.provider(
            NovelChapterListPresenterFactory.create(
                chapterModelProvider,
                chapterViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NovelChapterListActivity activity) {
    injectNovelChapterListActivity(activity);
  }

  /**
   * A second activity injected through this component receives the same presenter as the first.
   */
  public final NovelChapterListActivity injectNovelChapterListActivity(
      NovelChapterListActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, novelChapterListPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields must be set before build(). The setters throw NullPointerException on null, and a
   * repeated call replaces the earlier value.
   */
  public static final class Builder {
    public NovelChapterListModule novelChapterListModule;

    public a_2 appComponent;

    public Builder() {}

    /**
     * Fails with IllegalStateException for any required value that was never set.
     */
    public NovelChapterListActivityComponent build() {
      Preconditions.checkBuilderRequirement(novelChapterListModule, NovelChapterListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerNovelChapterListComponent(novelChapterListModule, appComponent);
    }

    public Builder novelChapterListModule(NovelChapterListModule novelChapterListModule) {
      this.novelChapterListModule = Preconditions.checkNotNull(novelChapterListModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider wraps one a_2 method and holds no other state.
   */
  public static class AppServiceProvider implements Provider<j_2> {
    public final a_2 appComponent;

    public AppServiceProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      // A null from i() is raised as NullPointerException with this message at get() time, not
      // while the component is built.
      return Preconditions.checkNotNull(
          appComponent.i(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final a_2 appComponent;

    public GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final a_2 appComponent;

    public ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<b_2> {
    public final a_2 appComponent;

    public ServiceProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<f> {
    public final a_2 appComponent;

    public ConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
