/*
 * Builds the dependency graph for a NovelChapterListActivity and injects its presenter. The
 * Builder gathers a NovelChapterListModule and an AppComponent. initialize() chains a cached
 * NovelChapterListModel into the module's ChapterModel, then combines that with the module's
 * ChapterView and four AppComponent values into a cached NovelChapterListPresenter. Every provider
 * lives in a field of this instance, and injection only reads them. A second component instance
 * therefore builds a separate model and presenter.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.NovelChapterListViewFactory;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a NovelChapterListActivity from a NovelChapterListModule and an AppComponent. The presenter is its
 * only injected member, cached per component instance.
 */
public final class DaggerNovelChapterListComponent implements NovelChapterListActivityComponent {
  public Provider<IRepositoryManager> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches this model. The first get() builds it from the repository manager, Gson and
   * Application, and every later get() returns that instance.
   */
  public Provider<NovelChapterListModel> novelChapterListModelProvider;

  /**
   * Supplies the ChapterModel made by the module from the cached NovelChapterListModel, once per
   * component.
   */
  public Provider<ChapterModel> chapterModelProvider;

  /**
   * Supplies the ChapterView from the module, cached per component.
   */
  public Provider<ChapterView> chapterViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The cached presenter. One component hands the same instance to every activity it injects.
   */
  public Provider<NovelChapterListPresenter> novelChapterListPresenterProvider;

  /**
   * The constructor delegates entirely to initialize(), so all ten provider fields are set before
   * the instance is returned.
   */
  public DaggerNovelChapterListComponent(
      NovelChapterListModule novelChapterListModuleParam, AppComponent appComponent) {

    initialize(novelChapterListModuleParam, appComponent);
  }

  /**
   * Use as builder().novelChapterListModule(m).appComponent(c).build(). Both setters are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call reads fields assigned above it. Moving an assignment below its first use
   * would pass null. For example, chapterModelProvider and chapterViewProvider must be set before
   * NovelChapterListPresenterFactory.create.
   */
  public final void initialize(
      final NovelChapterListModule novelChapterListModuleParam, final AppComponent appComponent) {
    this.serviceProvider = new AppServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.novelChapterListModelProvider =
        DoubleCheck.provider(
            NovelChapterListModelFactory.create(
                serviceProvider, gsonProvider, applicationProvider));
    this.chapterModelProvider =
        DoubleCheck.provider(
            NovelChapterListFactory.create(
                novelChapterListModuleParam, novelChapterListModelProvider));
    this.chapterViewProvider =
        DoubleCheck.provider(NovelChapterListViewFactory.create(novelChapterListModuleParam));
    // These three are plain wrappers. Each get() calls rxErrorHandler(), imageLoader() or
    // appManager() again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ServiceProvider(appComponent);
    this.appManagerProvider = new ConfigProvider(appComponent);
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
   * Only the presenter is injected. The method returns the activity it was given.
   */
  public final NovelChapterListActivity injectNovelChapterListActivity(
      NovelChapterListActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, novelChapterListPresenterProvider.get());
    return instance;
  }

  /**
   * The fields are public, so build() checks them for null even if the setters were bypassed.
   */
  public static final class Builder {
    public NovelChapterListModule novelChapterListModule;

    public AppComponent appComponent;

    public Builder() {}

    public NovelChapterListActivityComponent build() {
      // If novelChapterListModule was never set, this throws IllegalStateException naming that
      // module.
      Preconditions.checkBuilderRequirement(novelChapterListModule, NovelChapterListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNovelChapterListComponent(novelChapterListModule, appComponent);
    }

    public Builder novelChapterListModule(NovelChapterListModule novelChapterListModule) {
      // A null argument throws NullPointerException here. A second call overwrites the stored
      // module.
      this.novelChapterListModule = Preconditions.checkNotNull(novelChapterListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null fails at once, and the last non-null value is kept.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider wraps one AppComponent method and holds no other state.
   */
  public static class AppServiceProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() is raised as NullPointerException with this message at get() time, not
      // while the component is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // If gson() returns null, this get() throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // application() is called again on every get(), with nothing cached here.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Each get() calls rxErrorHandler() again. Any sharing of the result depends on
      // AppComponent.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // imageLoader() is forwarded on each call, and a null result throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // appManager() is fetched again on every get(), and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
