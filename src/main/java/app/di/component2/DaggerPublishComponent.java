/*
 * Assembles a provider graph for PublishActivity and injects the activity's presenter and error
 * handler. A Builder collects the module and the AppComponent, and build() creates the component,
 * which wires all providers in initialize(). AppComponent services feed the cached model, the
 * model feeds the module's VideoService binding, and that binding with the module's LiveView and
 * four AppComponent-backed providers forms the presenter. Injection supplies the cached presenter
 * and an error handler fetched from the AppComponent.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.PublishModule;
import app.di.factory.PublishViewFactory;
import app.di.presenter.PublishPresenterFactory;
import app.injection.activity.PublishActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.LiveView;
import app.mvp.contract.VideoService;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.PublishModel;
import com.jalverex.chat.mvp.presenter.PublishPresenter;
import com.jalverex.chat.mvp.ui.activity.PublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a PublishActivity from a PublishModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerPublishComponent implements PublishComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached, so the VideoService binding is built around a single model per component.
   */
  public Provider<PublishModel> modelProvider;

  /**
   * Made by the module from the cached model, then passed first to the presenter factory.
   */
  public Provider<VideoService> videoServiceProvider;

  public Provider<LiveView> liveViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached, so all activities injected through one component share this presenter.
   */
  public Provider<PublishPresenter> presenterProvider;

  /**
   * Runs initialize() on the given arguments with no null check; build() is where missing values
   * are caught.
   */
  public DaggerPublishComponent(PublishModule publishModule, AppComponent appComponent) {
    initialize(publishModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final PublishModule publishModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Two classes named PublishModelFactory live in different packages, so both calls are fully
    // qualified. This one builds the model from three AppComponent forwards.
    this.modelProvider = DoubleCheck.provider(app.di.model2.PublishModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This is the module-side factory of the same simple name; it turns the module and the cached
    // model into the VideoService binding.
    this.videoServiceProvider = DoubleCheck.provider(app.di.factory.PublishModelFactory.create(publishModule, modelProvider));
    this.liveViewProvider = DoubleCheck.provider(PublishViewFactory.create(publishModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Two cached module bindings come first, then four providers that call the AppComponent on
    // every get().
    this.presenterProvider = DoubleCheck.provider(PublishPresenterFactory.create(videoServiceProvider, liveViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PublishActivity activity) {
    injectPublishActivity(activity);
  }

  public final PublishActivity injectPublishActivity(PublishActivity instance) {
    // The first call creates model, VideoService, LiveView and presenter in turn. A second
    // injection with the same component only returns the cached presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The error handler provider is uncached, so every injection asks the AppComponent again,
    // independent of the presenter cache.
    PublishActivityInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public PublishModule publishModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was skipped. For
     * example, builder().publishModule(m).build() fails on AppComponent.
     */
    public PublishComponent build() {
      Preconditions.checkBuilderRequirement(publishModule, PublishModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishComponent(publishModule, appComponent);
    }

    /**
     * A null module is refused here with NullPointerException rather than at build().
     */
    public Builder publishModule(PublishModule publishModule) {
      this.publishModule = Preconditions.checkNotNull(publishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to repositoryManager() each time; it stores nothing but the component.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, so the
      // model factory never receives null.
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

  /**
   * Shared by the presenter factory and by activity injection, with no caching between them.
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
   * Its only reader here is the presenter factory, which the presenter cache limits to one call
   * per component.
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
