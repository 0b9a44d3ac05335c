/*
 * Gives a NovelSearchListActivity both its presenter and a NovelAdapter when inject runs. Builder
 * collects the module and the AppComponent, and build() constructs the component, whose
 * initialize() wires the providers once. In that wiring, AppComponent services feed the model
 * factory; the module and the model feed the NovelService binding; and that binding, the module's
 * NovelView binding and more AppComponent services feed the presenter factory. The adapter comes
 * from the module alone and stays outside that chain. Presenter and adapter are both memoized, so
 * every activity injected through one component instance receives the same pair.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.NovelAdapterFactory;
import app.di.factory.NovelSearchListModule;
import app.di.factory.ProvideNovelSearchListFactory;
import app.di.factory.ProvideNovelSearchListViewFactory;
import app.di.model2.NovelSearchListModelFactory;
import app.di.presenter.NovelSearchListPresenterFactory;
import app.injection.activity.NovelSearchListActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.NovelService;
import app.mvp.contract.NovelView;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.NovelSearchListModel;
import com.jalverex.chat.mvp.presenter.NovelSearchListPresenter;
import com.jalverex.chat.mvp.ui.activity.NovelSearchListActivity;
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a NovelSearchListActivity from a NovelSearchListModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class NovelSearchListComponentImpl implements NovelSearchListComponent {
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
   * Memoized model, consumed only by the NovelService factory.
   */
  public Provider<NovelSearchListModel> modelProvider;

  public Provider<NovelService> novelServiceProvider;

  /**
   * Built from the module alone, with no AppComponent input.
   */
  public Provider<NovelView> novelViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck keeps this provider's first result as the presenter for the whole component.
   */
  public Provider<NovelSearchListPresenter> presenterProvider;

  /**
   * Memoized like the presenter, but no other provider receives it; only inject() reads it.
   */
  public Provider<NovelAdapter> novelAdapterProvider;

  /**
   * DoubleCheck calls a wrapped factory only on the first get(), so the presenter, the model and
   * the adapter are created at inject(), not here.
   */
  public NovelSearchListComponentImpl(NovelSearchListModule novelSearchListModule, AppComponent appComponent) {
    initialize(novelSearchListModule, appComponent);
  }

  /**
   * Typical chain: builder().module(m).appComponent(c).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final NovelSearchListModule novelSearchListModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first result, so each component builds the model at most once, even
    // when several threads ask at the same time.
    this.modelProvider = DoubleCheck.provider(NovelSearchListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // ProvideNovelSearchListFactory gets the module and the cached model and supplies the
    // NovelService binding.
    this.novelServiceProvider = DoubleCheck.provider(ProvideNovelSearchListFactory.create(novelSearchListModule, modelProvider));
    this.novelViewProvider = DoubleCheck.provider(ProvideNovelSearchListViewFactory.create(novelSearchListModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Worked case: if inject() is called twice on one component, the first presenterProvider.get()
    // runs this factory and the second returns the cached presenter.
    this.presenterProvider = DoubleCheck.provider(NovelSearchListPresenterFactory.create(novelServiceProvider, novelViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Its only input is the module, so it can be assigned last; moving it earlier would change
    // nothing, since nothing above reads it.
    this.novelAdapterProvider = DoubleCheck.provider(NovelAdapterFactory.create(novelSearchListModule));
  }

  @Override
  public void inject(NovelSearchListActivity activity) {
    injectNovelSearchListActivity(activity);
  }

  /**
   * Returns the instance it was given; inject() ignores that value.
   */
  public final NovelSearchListActivity injectNovelSearchListActivity(NovelSearchListActivity instance) {
    // If any AppComponent accessor returns null while the presenter is built, the call throws
    // NullPointerException here, and the adapter line below never runs.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter provider shares no inputs with the presenter chain, so this get() builds or
    // reuses only the NovelAdapter.
    NovelSearchListActivityInjector.injectAdapter(instance, novelAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public NovelSearchListModule novelSearchListModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * The module is checked first, so with neither value set the IllegalStateException names
     * NovelSearchListModule; with only the module set, it names AppComponent.
     */
    public NovelSearchListComponent build() {
      Preconditions.checkBuilderRequirement(novelSearchListModule, NovelSearchListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NovelSearchListComponentImpl(novelSearchListModule, appComponent);
    }

    /**
     * A later call replaces the stored module; returns this for chaining.
     */
    public Builder module(NovelSearchListModule novelSearchListModule) {
      this.novelSearchListModule = Preconditions.checkNotNull(novelSearchListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
