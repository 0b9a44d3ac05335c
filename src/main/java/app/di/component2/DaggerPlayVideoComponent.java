package app.di.component2;

import android.app.Application;

import app.di.factory.PlayVideoModule;
import app.di.factory.PlayVideoModule_ContractModelFactory;
import app.di.factory.PlayVideoModule_ProvidePlayVideoViewFactory;
import app.mvp.contract.BankView;
import app.mvp.contract.SignService;
import app.mvp.model.PlayVideoModel_Factory;
import app.mvp.presenter.PlayVideoPresenter_Factory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.PlayVideoModel;
import com.jalverex.chat.mvp.presenter.PlayVideoPresenter;
import com.jalverex.chat.mvp.ui.activity.PlayVideoActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import m.m.a.b.a.a_2;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for PlayVideoActivity. Unlike the other screens, injection sets only the
 * presenter.
 */
public final class DaggerPlayVideoComponent implements PlayVideoComponent {
  public Provider<j_2> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<PlayVideoModel> playVideoModelProvider;

  public Provider<SignService> contractViewProvider;

  public Provider<BankView> contractModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<b_2> serviceProvider;

  public Provider<f> managerProvider;

  public Provider<PlayVideoPresenter> playVideoPresenterProvider;

  public DaggerPlayVideoComponent(
      PlayVideoModule playVideoModuleParam, a_2 appComponentParam) {
    // Every provider field is null until this call finishes.
    initialize(playVideoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final PlayVideoModule playVideoModuleParam, final a_2 appComponentParam) {
    // Later create calls take these fields by value at call time. Moving an assignment below its
    // first use would pass null into that factory.
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.playVideoModelProvider =
        n.b.a_2.b(
            PlayVideoModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    // Built from the wrapped model provider, which must already be assigned a line above.
    this.contractViewProvider =
        n.b.a_2.b(
            PlayVideoModule_ProvidePlayVideoViewFactory.create(
                playVideoModuleParam, playVideoModelProvider));
    // Uses only the module, so it has no ordering tie to the model binding.
    this.contractModelProvider =
        n.b.a_2.b(
            PlayVideoModule_ContractModelFactory.create(playVideoModuleParam));
    // These three adapters are first needed by the presenter factory just below.
    // applicationProvider is reused from above rather than created again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.playVideoPresenterProvider =
        n.b.a_2.b(
            PlayVideoPresenter_Factory.create(
                contractViewProvider,
                contractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                managerProvider));
  }

  @Override
  public void inject(PlayVideoActivity activity) {
    injectPlayVideoActivity(activity);
  }

  /**
   * Returns the same instance it was given, after the presenter has been set.
   */
  public final PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
    ActivityPresenterInjector.injectPresenter(
        instance, playVideoPresenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component must be set before build(). A missing one throws
   * IllegalStateException naming its class. A null passed to either setter throws
   * NullPointerException immediately.
   */
  public static final class Builder {
    public PlayVideoModule playVideoModule;

    public a_2 appComponent;

    public Builder() {}

    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlayVideoComponent build() {
      Preconditions.checkBuilderRequirement(playVideoModule, PlayVideoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerPlayVideoComponent(playVideoModule, appComponent);
    }

    public Builder setPlayVideoModule(PlayVideoModule playVideoModule) {
      this.playVideoModule = Preconditions.checkNotNull(playVideoModule);
      return this;
    }
  }

  /**
   * Each adapter reads its accessor on every get() and stores nothing. A null from the app
   * component throws NullPointerException with this message.
   */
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
}
