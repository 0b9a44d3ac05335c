/*
 * Wires HelpAndFeedbackActivity to its presenter from a HelpAndFeedbackModule and an app-wide
 * AppComponent. The Builder gathers both, and the constructor keeps the AppComponent and runs
 * initialize, which chains providers. Adapter classes pull shared objects out of AppComponent and
 * feed the model factory. The model feeds one module binding, and both module bindings plus the
 * app objects feed the presenter factory. inject then sets the presenter and an RxErrorHandler on
 * the activity; the model, module bindings and presenter are memoized per component instance,
 * while the adapters reach AppComponent again on every get().
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.HelpAndFeedbackModule;
import app.di.factory.HelpAndFeedbackViewProvider;
import app.di.factory.HelpAndFeedbackModule_ContractViewFactory;
import app.mvp.contract.ComplaintService;
import app.mvp.contract.RefreshView2;
import app.di.model2.HelpAndFeedbackModel_Factory;
import app.di.presenter.HelpAndFeedbackPresenterFactory;
import app.injection.activity.HelpAndFeedbackActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.HelpAndFeedbackModel;
import com.jalverex.chat.mvp.presenter.HelpAndFeedbackPresenter;
import com.jalverex.chat.mvp.ui.activity.HelpAndFeedbackActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHelpAndFeedbackComponent implements HelpAndFeedbackComponent {
  /**
   * Kept after construction because injectHelpAndFeedbackActivity reads rxErrorHandler() from it
   * directly on each injection, rather than going through errorHandlerProvider.
   */
  public final AppComponent appComponent;

  public Provider<IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() runs the model factory, and every later get() on this component
   * returns that same model, which is also the one contractViewProvider is built on.
   */
  public Provider<HelpAndFeedbackModel> helpAndFeedbackModelProvider;

  public Provider<ComplaintService> contractViewProvider;

  public Provider<RefreshView2> contractModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> serviceProvider;

  public Provider<AppManager> managerProvider;

  /**
   * One presenter per component instance: injecting two activities from the same component hands
   * both the same presenter, so an activity needs a new component to get its own.
   */
  public Provider<HelpAndFeedbackPresenter> helpAndFeedbackPresenterProvider;

  public DaggerHelpAndFeedbackComponent(
      HelpAndFeedbackModule helpAndFeedbackModuleParam, AppComponent appComponentParam) {
    // Stored before initialize so it is set whenever an injection runs; initialize itself works
    // from the parameter.
    this.appComponent = appComponentParam;
    initialize(helpAndFeedbackModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call and DoubleCheck.provider capture the provider objects
   * that the fields hold at that moment, so a field must be assigned before any line that passes
   * it on; moving the presenter line above managerProvider, for example, would hand the presenter
   * factory a null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final HelpAndFeedbackModule helpAndFeedbackModuleParam,
      final AppComponent appComponentParam) {
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Only the model, the two contract bindings and the presenter are wrapped with dagger.internal.DoubleCheck.b. The
    // app-level adapters stay plain.
    this.helpAndFeedbackModelProvider =
        dagger.internal.DoubleCheck.provider(
            HelpAndFeedbackModel_Factory.create(
                configProvider, gsonProvider, applicationProvider));
    // Receives the memoized model provider, so this binding and any other user of the model share
    // one instance.
    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(
            HelpAndFeedbackModule_ContractViewFactory.create(
                helpAndFeedbackModuleParam, helpAndFeedbackModelProvider));
    // Needs only the module, so it has no ordering tie to the model lines, as long as it precedes
    // the presenter.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            HelpAndFeedbackViewProvider.create(helpAndFeedbackModuleParam));
    // These three adapters are used by nothing but the presenter factory, so they only have to
    // exist before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    // applicationProvider is shared with the model factory, so both get the Application from the
    // same application() accessor.
    this.helpAndFeedbackPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            HelpAndFeedbackPresenterFactory.create(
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
   * The presenter is set first. If AppManager() then returns null, a NullPointerException is thrown with
   * the presenter already assigned on the activity.
   */
  public final HelpAndFeedbackActivity injectHelpAndFeedbackActivity(HelpAndFeedbackActivity instance) {
    // The first get() runs the presenter factory; later injections on this component return the
    // same presenter without running it again.
    ActivityPresenterInjector.injectPresenter(
        instance, helpAndFeedbackPresenterProvider.get());
    // Same AppManager() accessor that ErrorHandlerProvider calls, read directly on every injection.
    HelpAndFeedbackActivityInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must run before build, in either order; the fields are public, but build still
   * checks them.
   */
  public static final class Builder {
    public HelpAndFeedbackModule helpAndFeedbackModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * A null argument fails here with NullPointerException instead of at build.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HelpAndFeedbackComponent build() {
      // If the module was never set, checkBuilderRequirement throws IllegalStateException naming
      // HelpAndFeedbackModule; the next line does the same for AppComponent.
      Preconditions.checkBuilderRequirement(helpAndFeedbackModule, HelpAndFeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHelpAndFeedbackComponent(helpAndFeedbackModule, appComponent);
    }

    public Builder setModule(HelpAndFeedbackModule module) {
      this.helpAndFeedbackModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Adapter that calls repositoryManager() on each get() without caching the result; a null from
   * AppComponent becomes a NullPointerException carrying the message below.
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

  /**
   * Calls the same rxErrorHandler() accessor that injectHelpAndFeedbackActivity reads directly.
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
   * As with the other adapters, a null appManager() surfaces as NullPointerException only when
   * get() is called, not when the component is built.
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
}
