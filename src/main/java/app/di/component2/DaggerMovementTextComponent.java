/*
 * Wires MovementTextActivity to a presenter and a TargetAdapter from a MovementTextModule and an
 * app-wide AppComponent. initialize links the providers: adapter classes fetch shared objects from
 * AppComponent, and the model factory consumes three of them. One module binding consumes the
 * model, and the presenter factory combines both module bindings with three more app objects.
 * Injection then sets the presenter, followed by the adapter, on the activity; the AppComponent is
 * not kept as a field, and only the adapter classes hold it.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MovementTextModule;
import app.di.factory.MovementTextProvider;
import app.di.factory.MovementTextViewProvider;
import app.di.factory.MovementTextModule_ProvideTargetAdapterFactory;
import app.mvp.contract.MovementSaveView;
import app.mvp.contract.OrderService;
import app.di.model2.MovementTextModel_Factory;
import app.di.presenter.MovementTextPresenterFactory;
import app.injection.activity.MovementTextActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.MovementTextModel;
import com.jalverex.chat.mvp.presenter.MovementTextPresenter;
import com.jalverex.chat.mvp.ui.activity.MovementTextActivity;
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMovementTextComponent implements MovementTextComponent {
  public Provider<IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck, so this component holds at most one model and passes it to
   * contractViewProvider.
   */
  public Provider<MovementTextModel> movementTextModelProvider;

  public Provider<OrderService> contractViewProvider;

  public Provider<MovementSaveView> contractModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> serviceProvider;

  public Provider<AppManager> managerProvider;

  public Provider<MovementTextPresenter> movementTextPresenterProvider;

  /**
   * Memoized and built from the module alone; it does not depend on the presenter, so its position
   * in initialize does not change results.
   */
  public Provider<TargetAdapter> targetAdapterProvider;

  public DaggerMovementTextComponent(
      MovementTextModule movementTextModuleParam, AppComponent appComponentParam) {
    // All state lives in the provider fields set by initialize; nothing else from the parameters
    // is kept.
    initialize(movementTextModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final MovementTextModule movementTextModuleParam, final AppComponent appComponentParam) {
    // Creating these adapters calls nothing on AppComponent; they reach it only when get() runs.
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.movementTextModelProvider =
        dagger.internal.DoubleCheck.provider(
            MovementTextModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    // Needs movementTextModelProvider already assigned, since create captures the field's current
    // value rather than reading it later.
    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(
            MovementTextProvider.create(
                movementTextModuleParam, movementTextModelProvider));
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            MovementTextViewProvider.create(movementTextModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    // Placed after all six fields it takes are set; a field still null at this point would be
    // captured as null.
    this.movementTextPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MovementTextPresenterFactory.create(
                contractViewProvider,
                contractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                managerProvider));
    // Assigned last, but the presenter factory does not take it, so its place after the presenter
    // leaves no gap.
    this.targetAdapterProvider =
        dagger.internal.DoubleCheck.provider(
            MovementTextModule_ProvideTargetAdapterFactory.create(movementTextModuleParam));
  }

  @Override
  public void inject(MovementTextActivity activity) {
    injectMovementTextActivity(activity);
  }

  public final MovementTextActivity injectMovementTextActivity(MovementTextActivity instance) {
    // The presenter is set before the adapter; if the adapter binding throws, the activity keeps
    // the presenter already assigned.
    ActivityPresenterInjector.injectPresenter(
        instance, movementTextPresenterProvider.get());
    // Scoped like the presenter: every activity injected from one component instance gets the same
    // TargetAdapter.
    MovementTextActivityInjector.injectAdapter(
        instance, targetAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    public MovementTextModule movementTextModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming MovementTextModule or AppComponent when either setter
     * was skipped; the module is checked first.
     */
    public MovementTextComponent build() {
      Preconditions.checkBuilderRequirement(movementTextModule, MovementTextModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMovementTextComponent(movementTextModule, appComponent);
    }

    /**
     * Null is refused immediately with NullPointerException.
     */
    public Builder setMovementTextModule(MovementTextModule movementTextModule) {
      this.movementTextModule = Preconditions.checkNotNull(movementTextModule);
      return this;
    }
  }

  /**
   * Calls appManager() on every get(); a null return raises NullPointerException with the message
   * below rather than reaching the presenter factory.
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
   * Passed only to the presenter factory; the activity in this graph gets no error handler
   * injected.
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
   * One instance reused by both the model factory and the presenter factory.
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
