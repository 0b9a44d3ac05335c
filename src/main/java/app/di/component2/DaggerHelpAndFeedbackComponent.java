package app.di.component2;

import android.app.Application;

import app.di.factory.HelpAndFeedbackModule;
import app.di.factory.HelpAndFeedbackModule_ContractModelFactory;
import app.di.factory.HelpAndFeedbackModule_ContractViewFactory;
import app.mvp.contract.ComplaintService;
import app.mvp.contract.RefreshView2;
import app.mvp.model.HelpAndFeedbackModel_Factory;
import app.mvp.presenter.HelpAndFeedbackPresenter_Factory;
import app.injection.activity.HelpAndFeedbackActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.HelpAndFeedbackModel;
import com.jalverex.chat.mvp.presenter.HelpAndFeedbackPresenter;
import com.jalverex.chat.mvp.ui.activity.HelpAndFeedbackActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import m.m.a.b.a.a_2;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the help-and-feedback graph from a module and an app-level component, then fills a
 * HelpAndFeedbackActivity's presenter and error handler.
 */
public final class DaggerHelpAndFeedbackComponent implements HelpAndFeedbackComponent {
  /**
   * Kept as a field because injection reads the error handler straight from this component, not
   * through errorHandlerProvider.
   */
  public final a_2 appComponent;

  public Provider<j_2> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<HelpAndFeedbackModel> helpAndFeedbackModelProvider;

  public Provider<ComplaintService> contractViewProvider;

  public Provider<RefreshView2> contractModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<b_2> serviceProvider;

  public Provider<f> managerProvider;

  public Provider<HelpAndFeedbackPresenter> helpAndFeedbackPresenterProvider;

  public DaggerHelpAndFeedbackComponent(
      HelpAndFeedbackModule helpAndFeedbackModuleParam, a_2 appComponentParam) {
    // Must be set before any inject call. initialize only uses the parameter, so the field is not
    // needed there.
    this.appComponent = appComponentParam;
    initialize(helpAndFeedbackModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final HelpAndFeedbackModule helpAndFeedbackModuleParam,
      final a_2 appComponentParam) {
    // Order matters here. Each create call below receives the current field values, so a provider
    // must be assigned before the line that passes it on. Otherwise the factory would capture
    // null.
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Only the model, the two contract bindings and the presenter are wrapped with n.b.a_2.b. The
    // app-level adapters stay plain.
    this.helpAndFeedbackModelProvider =
        n.b.a_2.b(
            HelpAndFeedbackModel_Factory.create(
                configProvider, gsonProvider, applicationProvider));
    this.contractViewProvider =
        n.b.a_2.b(
            HelpAndFeedbackModule_ContractViewFactory.create(
                helpAndFeedbackModuleParam, helpAndFeedbackModelProvider));
    // Depends on the module alone, not on the model binding.
    this.contractModelProvider =
        n.b.a_2.b(
            HelpAndFeedbackModule_ContractModelFactory.create(helpAndFeedbackModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    // applicationProvider is shared with the model factory, so both get the Application from the
    // same d() accessor.
    this.helpAndFeedbackPresenterProvider =
        n.b.a_2.b(
            HelpAndFeedbackPresenter_Factory.create(
                contractViewProvider,
                contractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                managerProvider));
  }

  @Override
  public void inject(HelpAndFeedbackActivity activity) {
    injectHelpAndFeedbackActivity(activity);
  }

  /**
   * The presenter is set first. If f() then returns null, a NullPointerException is thrown with
   * the presenter already assigned on the activity.
   */
  public final HelpAndFeedbackActivity injectHelpAndFeedbackActivity(HelpAndFeedbackActivity instance) {
    ActivityPresenterInjector.injectPresenter(
        instance, helpAndFeedbackPresenterProvider.get());
    // Same f() accessor that ErrorHandlerProvider calls, read directly on every injection.
    HelpAndFeedbackActivityInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.f(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both the module and the app component are required. build() throws IllegalStateException
   * naming the missing class if a setter was skipped. The setters reject null with
   * NullPointerException, so a value can only be missing by never being set.
   */
  public static final class Builder {
    public HelpAndFeedbackModule helpAndFeedbackModule;

    public a_2 appComponent;

    public Builder() {}

    public Builder setAppComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HelpAndFeedbackComponent build() {
      Preconditions.checkBuilderRequirement(helpAndFeedbackModule, HelpAndFeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerHelpAndFeedbackComponent(helpAndFeedbackModule, appComponent);
    }

    public Builder setModule(HelpAndFeedbackModule module) {
      this.helpAndFeedbackModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each of these adapters calls its accessor on every get() and holds no value itself. A null
   * result throws NullPointerException with the message below.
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
