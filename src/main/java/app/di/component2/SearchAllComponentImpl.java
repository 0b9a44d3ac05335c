/*
 * Builds a SearchAllPresenter and hands it to a SearchAllActivity. Builder collects a
 * SearchAllModule and an AppComponent, and the constructor runs initialize, which chains
 * providers. Three AppComponent lookups feed the SearchAllModel factory, whose cached result feeds
 * the module's LiveService binding. That binding, the module's LiveSearchView and four
 * AppComponent services then feed the presenter factory. inject calls injectSearchAllActivity,
 * which fetches the presenter and passes it to ActivityPresenterInjector. Because the presenter
 * provider is wrapped in DoubleCheck, each activity injected through one component instance
 * receives the same presenter.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ProvideSearchAllFactory;
import app.di.factory.ProvideSearchAllViewFactory;
import app.di.factory.SearchAllModule;
import app.di.model2.SearchAllModelFactory;
import app.di.presenter.SearchAllPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.LiveSearchView;
import app.mvp.contract.LiveService;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.SearchAllModel;
import com.jalverex.chat.mvp.presenter.SearchAllPresenter;
import com.jalverex.chat.mvp.ui.activity.SearchAllActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a SearchAllActivity from a SearchAllModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class SearchAllComponentImpl implements SearchAllComponent {
  /**
   * The first three providers read from appComponent and feed the model factory;
   * applicationProvider is also handed to the presenter factory, so both share one wrapper.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the model on the first get() and returns that instance afterwards;
   * liveServiceProvider is its only consumer here.
   */
  public Provider<SearchAllModel> modelProvider;

  public Provider<LiveService> liveServiceProvider;

  /**
   * Depends only on the SearchAllModule passed in, and is cached after its first call like the
   * LiveService binding.
   */
  public Provider<LiveSearchView> liveSearchViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Nothing is built until injectSearchAllActivity calls get(); that first call pulls the model,
   * the module bindings and the AppComponent services through their providers.
   */
  public Provider<SearchAllPresenter> presenterProvider;

  /**
   * The constructor adds no null checks of its own, so Builder.build is where a missing module or
   * AppComponent is rejected.
   */
  public SearchAllComponentImpl(SearchAllModule searchAllModule, AppComponent appComponent) {
    initialize(searchAllModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final SearchAllModule searchAllModule, final AppComponent appComponent) {
    // These wrappers only keep the appComponent reference; they call into it on each get(), not
    // here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(SearchAllModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the cached modelProvider, so the module is given the same model instance whenever
    // it is asked.
    this.liveServiceProvider = DoubleCheck.provider(ProvideSearchAllFactory.create(searchAllModule, modelProvider));
    this.liveSearchViewProvider = DoubleCheck.provider(ProvideSearchAllViewFactory.create(searchAllModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Six inputs: the two cached module bindings plus four AppComponent lookups;
    // applicationProvider is reused from the model's inputs.
    this.presenterProvider = DoubleCheck.provider(SearchAllPresenterFactory.create(liveServiceProvider, liveSearchViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchAllActivity activity) {
    injectSearchAllActivity(activity);
  }

  /**
   * Returns the instance it was given, after its presenter has been set.
   */
  public final SearchAllActivity injectSearchAllActivity(SearchAllActivity instance) {
    // DoubleCheck caches the presenter, so two activities injected through one component share it;
    // a fresh component gives a fresh presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public SearchAllModule searchAllModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException naming the unset class, so a builder
     * missing either value fails here instead of during injection.
     */
    public SearchAllComponent build() {
      Preconditions.checkBuilderRequirement(searchAllModule, SearchAllModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchAllComponentImpl(searchAllModule, appComponent);
    }

    public Builder searchAllModule(SearchAllModule searchAllModule) {
      // checkNotNull throws NullPointerException before the assignment, so a null argument leaves
      // the earlier value in place; a second call replaces it.
      this.searchAllModule = Preconditions.checkNotNull(searchAllModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the six nested providers works alike: get() asks appComponent again and throws
   * NullPointerException with the given message if it returns null, with no caching at this level.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Whether repeated calls see one instance depends on what appComponent returns, since
      // nothing is stored here.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
