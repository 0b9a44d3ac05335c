/*
 * Builds the object graph for a MovementVideoActivity. initialize wraps six AppComponent lookups
 * in nested Provider classes and builds a MovementVideoModel from the repository manager, Gson and
 * application. MovementVideoModule turns that model into a UserActionService and supplies a
 * MovementView, and MovementVideoPresenterFactory combines them with the error handler,
 * application, image loader and app manager. Callers use builder(), set both inputs, call build(),
 * then call inject.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.MovementVideoModule;
import app.di.factory.MovementVideoModule_GetViewFactory;
import app.di.factory.MovementVideoModule_ProvideModelFactory;
import app.di.model2.MovementVideoModelFactory;
import app.di.presenter.MovementVideoPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.MovementView;
import app.mvp.contract.UserActionService;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.MovementVideoModel;
import com.jalverex.chat.mvp.presenter.MovementVideoPresenter;
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MovementVideoActivity from a MovementVideoModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerMovementVideoComponent implements MovementVideoComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck wraps this in initialize, so the first get() builds the model and later calls on
   * this component return the same object.
   */
  public Provider<MovementVideoModel> modelProvider;

  /**
   * This is the module's view of the cached model, and the first input to the presenter factory.
   */
  public Provider<UserActionService> userActionServiceProvider;

  public Provider<MovementView> movementViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<MovementVideoPresenter> presenterProvider;

  /**
   * Only creates providers. The model and presenter are built on the first inject.
   */
  public DaggerMovementVideoComponent(MovementVideoModule movementVideoModule, AppComponent appComponent) {
    initialize(movementVideoModule, appComponent);
  }

  /**
   * Calling the constructor directly skips the builder's null checks. A null AppComponent would
   * surface only at the first adapter get().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final MovementVideoModule movementVideoModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model takes only AppComponent adapters, so it needs nothing from the module and can come
    // first.
    this.modelProvider = DoubleCheck.provider(MovementVideoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider, so any model it pulls is this component's
    // single MovementVideoModel.
    this.userActionServiceProvider = DoubleCheck.provider(MovementVideoModule_ProvideModelFactory.create(movementVideoModule, modelProvider));
    // The view binding needs only the module. It is cached, so the presenter and any later get()
    // share one MovementView.
    this.movementViewProvider = DoubleCheck.provider(MovementVideoModule_GetViewFactory.create(movementVideoModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Example: two inject calls on one component give both activities the same
    // MovementVideoPresenter, because this DoubleCheck returns its first instance.
    this.presenterProvider = DoubleCheck.provider(MovementVideoPresenterFactory.create(userActionServiceProvider, movementViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MovementVideoActivity activity) {
    injectMovementVideoActivity(activity);
  }

  /**
   * Returns the instance it was given. The first call here is what creates the presenter.
   */
  public final MovementVideoActivity injectMovementVideoActivity(MovementVideoActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public MovementVideoModule movementVideoModule;

    public AppComponent appComponent;

    public Builder() {}

    public MovementVideoComponent build() {
      // If movementVideoModule was never set, this throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(movementVideoModule, MovementVideoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMovementVideoComponent(movementVideoModule, appComponent);
    }

    /**
     * This module supplies both the UserActionService and the MovementView the presenter takes.
     */
    public Builder movementVideoModule(MovementVideoModule movementVideoModule) {
      this.movementVideoModule = Preconditions.checkNotNull(movementVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null from AppComponent.repositoryManager() becomes a NullPointerException carrying the
   * message below, so the fault shows at the lookup.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for gson(). It is used only by the model factory.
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
   * Same pattern, for application(). It feeds both the model and the presenter factories.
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
   * Same pattern, for rxErrorHandler(). It is used only by the presenter factory.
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
   * Same pattern, for imageLoader(). It is used only by the presenter factory.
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
   * Same pattern, for appManager(), and the last input to the presenter factory.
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
