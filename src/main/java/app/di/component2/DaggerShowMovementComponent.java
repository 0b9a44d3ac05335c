/*
 * Control runs from builder() through Builder.build() and the constructor into initialize(), which
 * links the providers. inject() reads only the presenter provider and stores its result in the
 * activity through ActivityPresenterInjector. The presenter chain runs from the model, to the
 * module's GiftModel3 and MovementView2 bindings, to the presenter, which also takes four
 * AppComponent-backed providers. The cached providers are lazy, so none of these objects exists
 * until a get() reaches it. A component that injects several activities gives all of them one
 * presenter.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ShowMovementModule;
import app.di.factory.ShowMovementModule_ProvideModelFactory;
import app.di.factory.ShowMovementModule_ProvideViewFactory;
import app.di.model2.ShowMovementModelFactory;
import app.di.presenter.ShowMovementPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.GiftModel3;
import app.mvp.contract.MovementView2;
import com.jalverex.chat.mvp.presenter.ShowMovementPresenter;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.ShowMovementModel;
import com.jalverex.chat.mvp.ui.activity.ShowMovementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ShowMovementActivity from a ShowMovementModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerShowMovementComponent implements ShowMovementComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * A single adapter instance, passed to both the model factory and the presenter factory.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached model created from the repository manager, Gson and Application providers on its first
   * get().
   */
  public Provider<ShowMovementModel> modelProvider;

  /**
   * Module binding that takes the module and the cached model provider; it is cached, so the
   * presenter factory always gets the first result.
   */
  public Provider<GiftModel3> giftModel3Provider;

  /**
   * The module is its only input; cached like the other bindings.
   */
  public Provider<MovementView2> movementView2Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The only provider read during injection; every other provider is reached through the presenter
   * factory.
   */
  public Provider<ShowMovementPresenter> presenterProvider;

  /**
   * Only Builder.build() checks the arguments for null; a null AppComponent passed directly
   * surfaces only when an adapter's get() runs.
   */
  public DaggerShowMovementComponent(ShowMovementModule showMovementModule, AppComponent appComponent) {
    initialize(showMovementModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final ShowMovementModule showMovementModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(ShowMovementModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The cached model provider must be assigned already, because create() captures the value the
    // field holds now.
    this.giftModel3Provider = DoubleCheck.provider(ShowMovementModule_ProvideModelFactory.create(showMovementModule, modelProvider));
    this.movementView2Provider = DoubleCheck.provider(ShowMovementModule_ProvideViewFactory.create(showMovementModule));
    // Left unwrapped, so each get() asks the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Receives six providers in this order; applicationProvider is shared with the model factory.
    this.presenterProvider = DoubleCheck.provider(ShowMovementPresenterFactory.create(giftModel3Provider, movementView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShowMovementActivity activity) {
    // The helper's return value is dropped; inject() gives the caller nothing back.
    injectShowMovementActivity(activity);
  }

  public final ShowMovementActivity injectShowMovementActivity(ShowMovementActivity instance) {
    // Cached presenter: if two activities are injected by one component, both receive the same
    // object.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * Null until set; build() throws IllegalStateException naming ShowMovementModule if it is
     * unset.
     */
    public ShowMovementModule showMovementModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Every call builds an independent component with its own caches over the same module and
     * AppComponent.
     */
    public ShowMovementComponent build() {
      Preconditions.checkBuilderRequirement(showMovementModule, ShowMovementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShowMovementComponent(showMovementModule, appComponent);
    }

    public Builder showMovementModule(ShowMovementModule showMovementModule) {
      // A null argument throws NullPointerException immediately; a repeat call replaces the
      // module.
      this.showMovementModule = Preconditions.checkNotNull(showMovementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; the classes after it repeat this for five
   * other services.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message at the get()
      // that asked for it.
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

  /**
   * Its get() serves the model factory and the presenter factory alike, calling application() each
   * time.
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
      // Like every adapter here, it asks the AppComponent on every call and keeps nothing.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
