/*
 * Wires SquareAttentionMovementActivity to its presenter from a SquareAttentionMovementModule and
 * an app-wide AppComponent. The Builder collects both, and the constructor hands them to
 * initialize. initialize chains providers from AppComponent adapters through the model factory and
 * two module bindings into the presenter factory. Injection only sets the presenter, and the
 * memoized bindings belong to one component instance, so a second component holds its own model
 * and presenter.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.SquareAttentionMovementModule;
import app.di.factory.SquareAttentionMovementViewFactory;
import app.di.factory.SquareAttentionMovementFactory;
import app.mvp.contract.QuizView;
import app.mvp.contract.TaskService;
import app.di.model2.SquareAttentionMovementModel_Factory;
import app.di.presenter.SquareAttentionMovementPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.SquareAttentionMovementModel;
import com.jalverex.chat.mvp.presenter.SquareAttentionMovementPresenter;
import com.jalverex.chat.mvp.ui.activity.SquareAttentionMovementActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSquareAttentionMovementComponent implements SquareAttentionMovementComponent {
  public Provider<IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * After the first get(), every get() here returns the same model; contractViewProvider is built
   * on top of this provider.
   */
  public Provider<SquareAttentionMovementModel> squareAttentionMovementModelProvider;

  public Provider<TaskService> contractViewProvider;

  public Provider<QuizView> contractModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> serviceProvider;

  public Provider<AppManager> managerProvider;

  /**
   * Read by the injector; because of DoubleCheck, activities injected from one component instance
   * all receive one shared presenter.
   */
  public Provider<SquareAttentionMovementPresenter> squareAttentionMovementPresenterProvider;

  public DaggerSquareAttentionMovementComponent(
      SquareAttentionMovementModule squareAttentionMovementModuleParam,
      AppComponent appComponentParam) {
    // Neither argument is kept; initialize stores only providers derived from them.
    initialize(squareAttentionMovementModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final SquareAttentionMovementModule squareAttentionMovementModuleParam,
      final AppComponent appComponentParam) {
    // Constructing these adapters touches nothing in AppComponent; its accessors run when get() is
    // called.
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model binding and the contract and presenter bindings are wrapped with dagger.internal.DoubleCheck.b. The
    // three app-level adapters above are passed unwrapped.
    this.squareAttentionMovementModelProvider =
        dagger.internal.DoubleCheck.provider(
            SquareAttentionMovementModel_Factory.create(
                configProvider, gsonProvider, applicationProvider));
    // Uses the model provider assigned just above; if this line came first, create would receive
    // null instead.
    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(
            SquareAttentionMovementFactory.create(
                squareAttentionMovementModuleParam, squareAttentionMovementModelProvider));
    // Needs only the module, so it has no ordering tie to the model lines.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            SquareAttentionMovementViewFactory.create(
                squareAttentionMovementModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    // Comes last because it consumes six fields set earlier in this method.
    this.squareAttentionMovementPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SquareAttentionMovementPresenterFactory.create(
                contractViewProvider,
                contractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                managerProvider));
  }

  /**
   * Forwards to the typed helper, which returns the instance for chaining.
   */
  @Override
  public void inject(SquareAttentionMovementActivity activity) {
    injectSquareAttentionMovementActivity(activity);
  }

  public final SquareAttentionMovementActivity injectSquareAttentionMovementActivity(
      SquareAttentionMovementActivity instance) {
    // The presenter is the only member set, so no adapter or error handler reaches the activity
    // from this component.
    ActivityPresenterInjector.injectPresenter(
        instance, squareAttentionMovementPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields start null, and build refuses to proceed until the setters have filled them.
   */
  public static final class Builder {
    public SquareAttentionMovementModule squareAttentionMovementModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SquareAttentionMovementComponent build() {
      // If the module setter was skipped, an IllegalStateException naming
      // SquareAttentionMovementModule is thrown first; the AppComponent check runs only after this
      // one passes.
      Preconditions.checkBuilderRequirement(
          squareAttentionMovementModule, SquareAttentionMovementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSquareAttentionMovementComponent(squareAttentionMovementModule, appComponent);
    }

    public Builder setSquareAttentionMovementModule(
        SquareAttentionMovementModule squareAttentionMovementModule) {
      // A null module fails here with NullPointerException, before build.
      this.squareAttentionMovementModule = Preconditions.checkNotNull(squareAttentionMovementModule);
      return this;
    }
  }

  /**
   * Fetches appManager() on every get() with no caching; a null from AppComponent becomes
   * NullPointerException with the message below.
   */
  public static class ManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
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
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed only to the presenter factory; injection in this component sets no error handler
   * directly.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given to both the model and presenter factories, so one adapter serves both.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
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
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory, which gets a fresh call to repositoryManager() each time it asks
   * this provider.
   */
  public static class ConfigProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
