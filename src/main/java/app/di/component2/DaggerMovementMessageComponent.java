/*
 * Wires MovementMessageActivity to a presenter built from a MovementMessageModule and the app-wide
 * AppComponent. The builder requires both inputs, and the constructor calls initialize once to set
 * up providers without creating anything. App-level services come from the AppComponent through
 * the nested Provider classes on each request. The model, the NotifyModel and NotifyView bindings
 * and the presenter are DoubleCheck-cached, so each is created on first use and shared for the
 * life of the component. injectActivity triggers that chain and passes the resulting presenter to
 * ActivityPresenterInjector.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MovementMessageModel;
import com.jalverex.chat.mvp.presenter.MovementMessagePresenter;
import com.jalverex.chat.mvp.ui.activity.MovementMessageActivity;
import com.google.gson.Gson;

import app.di.factory.MovementMessageModule;
import app.di.factory.ProvideMovementEntityFactory;
import app.mvp.contract.NotifyModel;
import app.mvp.contract.NotifyView;
import app.di.model2.MovementMessageModelFactory;
import app.di.presenter.MovementMessagePresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link MovementMessageActivity}.
 */
public final class DaggerMovementMessageComponent implements MovementMessageComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model, built from the repository manager, Gson and Application; it feeds only the
   * NotifyModel binding.
   */
  public Provider<MovementMessageModel> movementMessageModelProvider;

  /**
   * NotifyModel binding created from the module and the cached model; it is the presenter's first
   * argument.
   */
  public Provider<NotifyModel> movementMessageViewProvider;

  /**
   * NotifyView binding from ProvideMovementEntityFactory, depending on the module alone; it is the
   * presenter's second argument.
   */
  public Provider<NotifyView> notifyServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> cacheManagerProvider;

  public Provider<MovementMessagePresenter> movementMessagePresenterProvider;

  /**
   * Bypassing the builder skips its null checks; a null AppComponent surfaces only when a nested
   * provider's get() runs.
   */
  public DaggerMovementMessageComponent(MovementMessageModule movementMessageModuleParam,
      AppComponent appComponentParam) {
    initialize(movementMessageModuleParam, appComponentParam);
  }

  public static MovementMessageComponentBuilder builder() {
    return new MovementMessageComponentBuilder();
  }

  /**
   * The assignments follow dependency order because each create() call captures the current field
   * value. For instance, the model provider must exist before the NotifyModel factory receives it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final MovementMessageModule movementMessageModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.movementMessageModelProvider = DoubleCheck.provider(MovementMessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The factory is written fully qualified because a different class with the same simple name,
    // from app.di.model2, is imported and builds the model above.
    this.movementMessageViewProvider = DoubleCheck.provider(app.di.factory.MovementMessageModelFactory.create(movementMessageModuleParam, this.movementMessageModelProvider));
    this.notifyServiceProvider = DoubleCheck.provider(ProvideMovementEntityFactory.create(movementMessageModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
    // Six providers in the factory's order: NotifyModel, NotifyView, error handler, Application,
    // image loader, AppManager. Gson is not among them. Caching means one presenter per component.
    this.movementMessagePresenterProvider = DoubleCheck.provider(MovementMessagePresenterFactory.create(movementMessageViewProvider, notifyServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheManagerProvider));
  }

  @Override
  public void inject(MovementMessageActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call builds the model, the NotifyModel, the NotifyView and the presenter in turn.
   * Later calls on this component inject the same presenter and return the activity passed in.
   */
  public final MovementMessageActivity injectActivity(MovementMessageActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, movementMessagePresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException for null arguments; calling one twice keeps the later
   * value.
   */
  public static final class MovementMessageComponentBuilder {
    public MovementMessageModule movementMessageModule;

    public AppComponent appComponent;

    public MovementMessageComponentBuilder() {
    }

    public MovementMessageComponentBuilder movementMessageModule(
        MovementMessageModule movementMessageModule) {
      this.movementMessageModule = Preconditions.checkNotNull(movementMessageModule);
      return this;
    }

    public MovementMessageComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the module or AppComponent was never
     * supplied.
     */
    public MovementMessageComponent build() {
      Preconditions.checkBuilderRequirement(movementMessageModule, MovementMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMovementMessageComponent(movementMessageModule, appComponent);
    }
  }

  /**
   * Forwards each get() to the AppComponent without caching. A null result fails with
   * NullPointerException and the message shown, and the other nested providers behave the same
   * way.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delivers AppManager from appManager(); the presenter gets it as its last argument.
   */
  public static class CacheManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
