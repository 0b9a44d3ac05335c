/*
 * Builds the graph that gives an ImageWallDetailActivity both its presenter and its
 * ImageWallDetailAdapter. The Builder gathers an ImageWallDetailModule and an AppComponent, and
 * the constructor runs initialize once to link the providers. AppComponent adapters feed the
 * ImageWallDetailModel factory, the module turns that model into the AccountApi binding and
 * supplies the ImageView2, and those plus further AppComponent services feed the presenter
 * factory. The adapter binding stands apart and draws only on the module. Calling inject resolves
 * the presenter first and then the adapter; each is created on first use and kept per component.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ImageWallDetailFactory;
import app.di.factory.ImageWallDetailModule;
import app.di.factory.ImageWallDetailModule_ProvideImageWallDetailAdapterFactory;
import app.di.factory.ImageWallDetailViewFactory;
import app.di.model2.ImageWallDetailModelFactory;
import app.di.presenter.ImageWallDetailPresenterFactory;
import app.injection.activity.ImageWallDetailActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.AccountApi;
import app.mvp.contract.ImageView2;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.ImageWallDetailModel;
import com.jalverex.chat.mvp.presenter.ImageWallDetailPresenter;
import com.jalverex.chat.mvp.ui.activity.ImageWallDetailActivity;
import com.jalverex.chat.mvp.ui.adapter.ImageWallDetailAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ImageWallDetailActivity from a ImageWallDetailModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerImageWallDetailComponent implements ImageWallDetailComponent {
  /**
   * Uncached bridge to appComponent.repositoryManager(), consumed only by the model factory in
   * initialize.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model: it is built on the first get() and reused for the life of this component.
   */
  public Provider<ImageWallDetailModel> modelProvider;

  /**
   * The module's binding over the cached model, typed as the AccountApi that the presenter factory
   * takes.
   */
  public Provider<AccountApi> accountApiProvider;

  public Provider<ImageView2> imageView2Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Its factory is handed, directly or through the model chain, every provider field above. Only
   * the adapter provider below is independent of it.
   */
  public Provider<ImageWallDetailPresenter> presenterProvider;

  /**
   * Cached per component, so a second activity injected by this component receives the same
   * ImageWallDetailAdapter object.
   */
  public Provider<ImageWallDetailAdapter> imageWallDetailAdapterProvider;

  /**
   * Performs no null checks itself; those live in the Builder.
   */
  public DaggerImageWallDetailComponent(ImageWallDetailModule imageWallDetailModule, AppComponent appComponent) {
    initialize(imageWallDetailModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final ImageWallDetailModule imageWallDetailModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory takes the three adapters assigned above, and DoubleCheck keeps one
    // ImageWallDetailModel per component.
    this.modelProvider = DoubleCheck.provider(ImageWallDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Keeping this binding cached means the presenter and any later lookups share one AccountApi
    // built from the one model.
    this.accountApiProvider = DoubleCheck.provider(ImageWallDetailFactory.create(imageWallDetailModule, modelProvider));
    // This binding depends only on the module.
    this.imageView2Provider = DoubleCheck.provider(ImageWallDetailViewFactory.create(imageWallDetailModule));
    // These three remain plain adapters, so each get() asks the AppComponent afresh.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider is passed here as well as to the model factory; both hold the same
    // adapter object.
    this.presenterProvider = DoubleCheck.provider(ImageWallDetailPresenterFactory.create(accountApiProvider, imageView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // It can come last because nothing else in initialize uses it, and it reads only the module.
    this.imageWallDetailAdapterProvider = DoubleCheck.provider(ImageWallDetailModule_ProvideImageWallDetailAdapterFactory.create(imageWallDetailModule));
  }

  @Override
  public void inject(ImageWallDetailActivity activity) {
    injectImageWallDetailActivity(activity);
  }

  public final ImageWallDetailActivity injectImageWallDetailActivity(ImageWallDetailActivity instance) {
    // The presenter is injected first. If resolving it throws, the exception leaves before either
    // injector runs, so this call sets neither the presenter nor the adapter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is resolved independently of the presenter; a failure here leaves the presenter
    // already injected.
    ImageWallDetailActivityInjector.injectAdapter(instance, imageWallDetailAdapterProvider.get());
    // Returns the same activity it was given.
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * Public field: assigning it directly skips the setter's null check, though build() still
     * refuses null.
     */
    public ImageWallDetailModule imageWallDetailModule;

    public AppComponent appComponent;

    public Builder() {}

    public ImageWallDetailComponent build() {
      // Throws IllegalStateException naming ImageWallDetailModule if it is unset; the AppComponent
      // check runs only after this one passes.
      Preconditions.checkBuilderRequirement(imageWallDetailModule, ImageWallDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes a new component, so the cached model, presenter and adapter are not
      // shared across builds.
      return new DaggerImageWallDetailComponent(imageWallDetailModule, appComponent);
    }

    public Builder imageWallDetailModule(ImageWallDetailModule imageWallDetailModule) {
      // Null throws NullPointerException immediately, and a later call overwrites the stored
      // module.
      this.imageWallDetailModule = Preconditions.checkNotNull(imageWallDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider; the next five nested classes follow the same shape
   * for the other services.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call queries the AppComponent again, and a null return becomes a NullPointerException
      // carrying the message below.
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
      // Only the model factory receives this adapter.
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
      // Reached from both the model factory and the presenter factory through the single
      // applicationProvider field.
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
      // A null here aborts presenter creation before anything is cached.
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
      // Feeds the presenter factory only.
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
      // Keeps no copy of the result; the next call asks the AppComponent again.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
