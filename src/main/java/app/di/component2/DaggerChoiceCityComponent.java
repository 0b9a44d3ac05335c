/*
 * Builds the object graph for a city-choice screen. The nested Builder takes a ChoiceCityModule
 * and an AppComponent, and the constructor passes both to initialize(). That method links the
 * app-wide services to the model, feeds the model into the module's OrderApi binding, and puts
 * that together with the CartView2 binding into the presenter. inject() then sets only the
 * presenter and an error handler on the activity, so the image loader and app manager reach the
 * screen solely through the presenter.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ChoiceCityModule;
import app.di.factory.ChoiceCityProvider;
import app.di.factory.SettingsPresenterFactory;
import app.di.model2.ChoiceCityModelFactory;
import app.di.presenter.ChoiceCityPresenterFactory;
import app.injection.activity.ChoiceCityActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.CartView2;
import app.mvp.contract.OrderApi;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.ChoiceCityModel;
import com.jalverex.chat.mvp.presenter.ChoiceCityPresenter;
import com.jalverex.chat.mvp.ui.activity.ChoiceCityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ChoiceCityActivity from a ChoiceCityModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerChoiceCityComponent implements ChoiceCityComponent {
  /**
   * This and the next two providers feed ChoiceCityModelFactory. They are not cached, so each
   * get() calls the AppComponent again.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first ChoiceCityModel built, and every later get() on this component
   * returns that object.
   */
  public Provider<ChoiceCityModel> modelProvider;

  /**
   * Produced by ChoiceCityProvider from the module and the cached model, and cached in turn.
   */
  public Provider<OrderApi> orderApiProvider;

  /**
   * Comes from SettingsPresenterFactory using only the module; it is the view handed to the
   * presenter.
   */
  public Provider<CartView2> cartView2Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: injecting a second activity through the same component reuses it.
   */
  public Provider<ChoiceCityPresenter> presenterProvider;

  /**
   * Calling this directly skips the Builder's null and presence checks.
   */
  public DaggerChoiceCityComponent(ChoiceCityModule choiceCityModule, AppComponent appComponent) {
    initialize(choiceCityModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final ChoiceCityModule choiceCityModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(ChoiceCityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.orderApiProvider = DoubleCheck.provider(ChoiceCityProvider.create(choiceCityModule, modelProvider));
    this.cartView2Provider = DoubleCheck.provider(SettingsPresenterFactory.create(choiceCityModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Nothing is built yet. The presenter and everything beneath it come into being on the first
    // presenterProvider.get().
    this.presenterProvider = DoubleCheck.provider(ChoiceCityPresenterFactory.create(orderApiProvider, cartView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChoiceCityActivity activity) {
    injectChoiceCityActivity(activity);
  }

  public final ChoiceCityActivity injectChoiceCityActivity(ChoiceCityActivity instance) {
    // Presenter first: this get() may construct the model, OrderApi and CartView2, so a failure in
    // any of them surfaces before the error handler is set.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Fetched anew from the AppComponent on each injection, as the provider keeps no cache.
    ChoiceCityActivityInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public ChoiceCityModule choiceCityModule;

    public AppComponent appComponent;

    public Builder() {}

    public ChoiceCityComponent build() {
      // IllegalStateException naming ChoiceCityModule if its setter was never called; this check
      // runs before the AppComponent check.
      Preconditions.checkBuilderRequirement(choiceCityModule, ChoiceCityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChoiceCityComponent(choiceCityModule, appComponent);
    }

    public Builder choiceCityModule(ChoiceCityModule choiceCityModule) {
      // Rejects null at once with NullPointerException, so a null module is never stored.
      this.choiceCityModule = Preconditions.checkNotNull(choiceCityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the AppComponent and passes each get() through to repositoryManager(), checking the
   * result.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException carrying this message,
      // before any factory sees it.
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
   * Shared by the presenter factory and injectChoiceCityActivity; each use calls rxErrorHandler()
   * again.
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
   * Reaches only the presenter factory, never the activity directly.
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
   * Like the image loader, handed only to the presenter.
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
