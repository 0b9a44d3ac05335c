package app.di.component2;

import android.app.Application;

import app.di.factory.SquareAttentionMovementModule;
import app.di.factory.SquareAttentionMovementModule_ContractModelFactory;
import app.di.factory.SquareAttentionMovementModule_ProvideSquareAttentionMovementViewFactory;
import app.mvp.contract.QuizView;
import app.mvp.contract.TaskService;
import app.mvp.model.SquareAttentionMovementModel_Factory;
import app.mvp.presenter.SquareAttentionMovementPresenter_Factory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.SquareAttentionMovementModel;
import com.jalverex.chat.mvp.presenter.SquareAttentionMovementPresenter;
import com.jalverex.chat.mvp.ui.activity.SquareAttentionMovementActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import m.m.a.b.a.a_2;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for SquareAttentionMovementActivity. Injection sets only the presenter, so no
 * reference to the app component is kept here.
 */
public final class DaggerSquareAttentionMovementComponent implements SquareAttentionMovementComponent {
  public Provider<j_2> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SquareAttentionMovementModel> squareAttentionMovementModelProvider;

  public Provider<TaskService> contractViewProvider;

  public Provider<QuizView> contractModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<b_2> serviceProvider;

  public Provider<f> managerProvider;

  public Provider<SquareAttentionMovementPresenter> squareAttentionMovementPresenterProvider;

  public DaggerSquareAttentionMovementComponent(
      SquareAttentionMovementModule squareAttentionMovementModuleParam,
      a_2 appComponentParam) {
    // Providers are filled in here. Until this returns, every provider field is null.
    initialize(squareAttentionMovementModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final SquareAttentionMovementModule squareAttentionMovementModuleParam,
      final a_2 appComponentParam) {
    // Assignment order is load-bearing. Each create call receives the field values at that moment,
    // so a provider used as an argument must be assigned on an earlier line.
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model binding and the contract and presenter bindings are wrapped with n.b.a_2.b. The
    // three app-level adapters above are passed unwrapped.
    this.squareAttentionMovementModelProvider =
        n.b.a_2.b(
            SquareAttentionMovementModel_Factory.create(
                configProvider, gsonProvider, applicationProvider));
    // Takes the wrapped model provider from the previous step, so that step must stay above this
    // one.
    this.contractViewProvider =
        n.b.a_2.b(
            SquareAttentionMovementModule_ProvideSquareAttentionMovementViewFactory.create(
                squareAttentionMovementModuleParam, squareAttentionMovementModelProvider));
    // Depends on the module only, so it could move anywhere before the presenter.
    this.contractModelProvider =
        n.b.a_2.b(
            SquareAttentionMovementModule_ContractModelFactory.create(
                squareAttentionMovementModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    // The argument order must match the factory's create signature: two contract bindings, then
    // error handler, application, service and manager.
    this.squareAttentionMovementPresenterProvider =
        n.b.a_2.b(
            SquareAttentionMovementPresenter_Factory.create(
                contractViewProvider,
                contractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                managerProvider));
  }

  @Override
  public void inject(SquareAttentionMovementActivity activity) {
    injectSquareAttentionMovementActivity(activity);
  }

  /**
   * Returns the instance passed in, once its presenter has been set from the wrapped provider.
   */
  public final SquareAttentionMovementActivity injectSquareAttentionMovementActivity(
      SquareAttentionMovementActivity instance) {
    ActivityPresenterInjector.injectPresenter(
        instance, squareAttentionMovementPresenterProvider.get());
    return instance;
  }

  /**
   * build() rejects a missing module or app component with IllegalStateException naming the class.
   * Each setter throws NullPointerException on null rather than storing it.
   */
  public static final class Builder {
    public SquareAttentionMovementModule squareAttentionMovementModule;

    public a_2 appComponent;

    public Builder() {}

    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SquareAttentionMovementComponent build() {
      Preconditions.checkBuilderRequirement(
          squareAttentionMovementModule, SquareAttentionMovementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerSquareAttentionMovementComponent(squareAttentionMovementModule, appComponent);
    }

    public Builder setSquareAttentionMovementModule(
        SquareAttentionMovementModule squareAttentionMovementModule) {
      this.squareAttentionMovementModule = Preconditions.checkNotNull(squareAttentionMovementModule);
      return this;
    }
  }

  /**
   * Each adapter calls its app component accessor on every get() and caches nothing. A null result
   * throws NullPointerException with the message below.
   */
  public static class ManagerProvider implements Provider<f> {
    public final a_2 appComponent;

    public ManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<b_2> {
    public final a_2 appComponent;

    public ServiceProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final a_2 appComponent;

    public ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final a_2 appComponent;

    public GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<j_2> {
    public final a_2 appComponent;

    public ConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.checkNotNull(appComponent.i(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
