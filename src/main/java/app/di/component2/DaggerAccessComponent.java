/*
 * Builds and injects the dependency graph for an AccessActivity. The Builder collects a
 * VisitorModule and an AppComponent, and build() passes both to the constructor. initialize() then
 * creates one provider per dependency, in dependency order: first the AppComponent wrappers, then
 * the cached AccessModel, VisitorModel and VisitorView, and last the cached AccessPresenter and
 * VisitorAdapter. inject() reads the presenter and adapter from those providers and hands them to
 * the activity. The provider fields are the shared state; initialize() assigns them once, and
 * injection only reads them.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.AccessFactory;
import app.di.factory.VisitorAdapterFactory;
import app.di.factory.VisitorModule;
import app.di.factory.VisitorViewFactory;
import app.mvp.contract.VisitorModel;
import app.mvp.contract.VisitorView;
import app.di.model2.AccessModelFactory;
import app.di.presenter.AccessPresenterFactory;
import app.injection.activity.AccessActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.AccessModel;
import com.jalverex.chat.mvp.presenter.AccessPresenter;
import com.jalverex.chat.mvp.ui.activity.AccessActivity;
import com.jalverex.chat.mvp.ui.adapter.VisitorAdapter;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires an AccessActivity from a VisitorModule and an AppComponent. Every cached object lives in this
 * instance's fields, so two components never share a model, presenter or adapter.
 */
public final class DaggerAccessComponent implements AccessComponent {
  public Provider<IRepositoryManager> accessServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the AccessModel and every later get() on
   * this component returns that same instance.
   */
  public Provider<AccessModel> accessModelProvider;

  /**
   * Supplies the VisitorModel made from the module and the cached AccessModel. It is also built
   * only once per component.
   */
  public Provider<VisitorModel> accessPresenterProvider;

  /**
   * Supplies the VisitorView taken from the module, built once per component.
   */
  public Provider<VisitorView> accessRepositoryProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> errorServiceProvider;

  public Provider<AppManager> configProvider;

  /**
   * Holds the cached AccessPresenter. A second inject() on the same component receives the
   * identical presenter instead of a new one.
   */
  public Provider<AccessPresenter> accessPresenterInstance;

  /**
   * Holds the cached VisitorAdapter, built from the module alone with no AppComponent input.
   */
  public Provider<VisitorAdapter> accessActivityProvider;

  /**
   * All wiring happens here, so when the constructor returns, each of the eleven provider fields
   * has been assigned.
   */
  public DaggerAccessComponent(VisitorModule visitorModuleParam, AppComponent appComponent) {

    initialize(visitorModuleParam, appComponent);
  }

  /**
   * Callers chain visitorModule(...) and appComponent(...) and then call build(). Skipping either
   * setter makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is read at the moment it is passed to the next create() call.
   * If an assignment moved below its first use, null would be passed instead. For example,
   * accessModelProvider must be set before AccessFactory.create reads it, and all six presenter
   * inputs must be set before AccessPresenterFactory.create.
   */
  public final void initialize(final VisitorModule visitorModuleParam, final AppComponent appComponent) {
    // These constructors only store appComponent, so none of the AppComponent methods they wrap is
    // called while this runs.
    this.accessServiceProvider = new AppServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.accessModelProvider =
        DoubleCheck.provider(
            AccessModelFactory.create(accessServiceProvider, gsonProvider, applicationProvider));
    this.accessPresenterProvider =
        DoubleCheck.provider(
            AccessFactory.create(
                visitorModuleParam,
                accessModelProvider));
    this.accessRepositoryProvider =
        DoubleCheck.provider(VisitorViewFactory.create(visitorModuleParam));
    // These three are not cached here, so every get() calls appComponent again. Any reuse depends
    // on AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.errorServiceProvider = new ServiceProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    this.accessPresenterInstance =
        DoubleCheck.provider(
            AccessPresenterFactory.create(
                accessPresenterProvider,
                accessRepositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                errorServiceProvider,
                configProvider));
    this.accessActivityProvider =
        DoubleCheck.provider(VisitorAdapterFactory.create(visitorModuleParam));
  }

  @Override
  public void inject(AccessActivity activity) {
    injectAccessActivity(activity);
  }

  /**
   * The presenter is injected before the adapter. Both come from DoubleCheck providers, so two
   * activities injected through one component share one presenter and one adapter. The method
   * returns the same activity object it was given.
   */
  public final AccessActivity injectAccessActivity(AccessActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, accessPresenterInstance.get());
    AccessActivityInjector.injectAdapter(instance, accessActivityProvider.get());
    return instance;
  }

  /**
   * Both fields must be non-null by the time build() runs. They are public, so assigning them
   * directly skips the setters' null check, but build() still rejects a null.
   */
  public static final class Builder {
    public VisitorModule visitorModule;

    public AppComponent appComponent;

    public Builder() {}

    public AccessComponent build() {
      // If visitorModule was never set, this throws IllegalStateException naming VisitorModule,
      // and no component is created.
      Preconditions.checkBuilderRequirement(visitorModule, VisitorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccessComponent(visitorModule, appComponent);
    }

    public Builder visitorModule(VisitorModule visitorModule) {
      // A null argument throws NullPointerException right here rather than later in build().
      // Calling this a second time replaces the module stored earlier.
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these providers wraps one AppComponent method and keeps no state of its own.
   */
  public static class AppServiceProvider implements Provider<IRepositoryManager> {
    /**
     * The AppComponent that every get() forwards to. It is fixed when the wrapper is created.
     */
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException with this message. It is raised at the
      // first get(), not when build() runs.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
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
      // This follows the same null rule as repositoryManager() above: if gson() returns null, the
      // first get() throws NullPointerException.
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
      // A null application() fails only when some provider chain first asks for it, not during
      // construction.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // There is no caching, so two get() calls make two rxErrorHandler() calls.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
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
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // appManager() is called again on every get(). Only AppComponent decides whether the result
      // is shared.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
