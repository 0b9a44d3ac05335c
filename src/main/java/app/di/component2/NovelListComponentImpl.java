/*
 * Builds the presenter a NovelListActivity needs and passes it on at inject. Builder takes the
 * module and the AppComponent through setModule and setAppComponent, then build() constructs the
 * component, whose initialize() wires the providers once. In that wiring, AppComponent services
 * feed the model factory; the module and the model feed the NovelTypeService binding; and that
 * binding, the module's NovelTypeView binding and further AppComponent services feed the presenter
 * factory. Since the presenter is memoized by DoubleCheck, all activities injected through one
 * component share one presenter, and a freshly built component creates another.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.NovelListFactory;
import app.di.factory.NovelListModule;
import app.di.factory.NovelListServiceFactory;
import app.di.model2.NovelListModelFactory;
import app.di.presenter.NovelListPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.NovelTypeService;
import app.mvp.contract.NovelTypeView;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.NovelListModel;
import com.jalverex.chat.mvp.presenter.NovelListPresenter;
import com.jalverex.chat.mvp.ui.activity.NovelListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a NovelListActivity from a NovelListModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class NovelListComponentImpl implements NovelListComponent {
  /**
   * Only the model factory receives this provider, and the same holds for gsonProvider.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * The model factory and the presenter factory share this single provider.
   */
  public Provider<Application> applicationProvider;

  /**
   * Memoized model, consumed only by the NovelTypeService factory.
   */
  public Provider<NovelListModel> modelProvider;

  public Provider<NovelTypeService> novelTypeServiceProvider;

  /**
   * Built from the module alone, with no AppComponent input.
   */
  public Provider<NovelTypeView> novelTypeViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * inject() reads only this provider; DoubleCheck keeps its first result as this component's
   * presenter.
   */
  public Provider<NovelListPresenter> presenterProvider;

  /**
   * DoubleCheck calls a wrapped factory only on the first get(), so the memoized objects come into
   * being at inject(), not here.
   */
  public NovelListComponentImpl(NovelListModule novelListModule, AppComponent appComponent) {
    initialize(novelListModule, appComponent);
  }

  /**
   * Typical chain: builder().setModule(m).setAppComponent(c).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final NovelListModule novelListModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first result, so each component builds the model at most once, even
    // when several threads ask at the same time.
    this.modelProvider = DoubleCheck.provider(NovelListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // NovelListFactory gets the module and the cached model and supplies the NovelTypeService
    // binding.
    this.novelTypeServiceProvider = DoubleCheck.provider(NovelListFactory.create(novelListModule, modelProvider));
    this.novelTypeViewProvider = DoubleCheck.provider(NovelListServiceFactory.create(novelListModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Worked case: if inject() is called twice on one component, the first presenterProvider.get()
    // runs this factory and the second returns the cached presenter.
    this.presenterProvider = DoubleCheck.provider(NovelListPresenterFactory.create(novelTypeServiceProvider, novelTypeViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(NovelListActivity activity) {
    injectNovelListActivity(activity);
  }

  /**
   * Returns the instance it was given; inject() ignores that value.
   */
  public final NovelListActivity injectNovelListActivity(NovelListActivity instance) {
    // If any AppComponent accessor returns null while the presenter is built, the call throws
    // NullPointerException here and the activity gets no presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public NovelListModule novelListModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * The module is checked first, so with neither value set the IllegalStateException names
     * NovelListModule; with only the module set, it names AppComponent.
     */
    public NovelListComponent build() {
      Preconditions.checkBuilderRequirement(novelListModule, NovelListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NovelListComponentImpl(novelListModule, appComponent);
    }

    /**
     * Named setModule, unlike the module() of the other builders; a later call replaces the stored
     * module.
     */
    public Builder setModule(NovelListModule novelListModule) {
      this.novelListModule = Preconditions.checkNotNull(novelListModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts repositoryManager() to Provider without a cache of its own, so each get() passes on
   * whatever AppComponent returns at that moment.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with the message below instead of reaching
      // the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(), which only the model factory reads.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(); the model and the presenter both read through this one
   * provider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler(), which only the presenter factory reads.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for imageLoader(); presenter only.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appManager(); presenter only.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
