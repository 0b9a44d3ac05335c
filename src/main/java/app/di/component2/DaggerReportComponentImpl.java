/*
 * Control runs from builder() through Builder.build() and the constructor into initialize(), which
 * links the providers. inject() then reads two of them and writes the results into the activity:
 * the presenter through ActivityPresenterInjector and the adapter through ReportActivityInjector.
 * The presenter chain runs from the model, to the module's ConfigModel and ConfigView bindings, to
 * the presenter with three AppComponent services added. The adapter depends on the module alone
 * and stands apart from that chain. Cached providers are lazy, so building the component creates
 * none of these objects; the first inject() is the earliest point at which they can be made.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ReportFactory;
import app.di.factory.ReportModule;
import app.di.factory.ReportReasonAdapterFactory;
import app.di.factory.ReportServiceFactory;
import app.di.model2.ReportModelFactory;
import app.di.presenter.ReportPresenterFactory;
import app.injection.activity.ReportActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ConfigModel;
import app.mvp.contract.ConfigView;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.ReportModel;
import com.jalverex.chat.mvp.presenter.ReportPresenter;
import com.jalverex.chat.mvp.ui.activity.ReportActivity;
import com.jalverex.chat.mvp.ui.adapter.ReportReasonAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ReportActivity from a ReportModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerReportComponentImpl implements ReportComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model made from the repository manager, Gson and Application providers; it is the only
   * input the ConfigModel binding takes besides the module.
   */
  public Provider<ReportModel> modelProvider;

  /**
   * Module binding fed with the cached model; DoubleCheck keeps its first result for the
   * component's lifetime.
   */
  public Provider<ConfigModel> configModelProvider;

  /**
   * Depends on the module only, with no provider inputs, and is cached.
   */
  public Provider<ConfigView> configViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: every inject() on this component hands out the object created on
   * the first get().
   */
  public Provider<ReportPresenter> presenterProvider;

  /**
   * Outside the presenter chain; the module alone produces it, and the result is cached.
   */
  public Provider<ReportReasonAdapter> reportReasonAdapterProvider;

  /**
   * Builder.build() is the route that checks for null; a direct call stores whatever it is given.
   */
  public DaggerReportComponentImpl(ReportModule reportModule, AppComponent appComponent) {
    initialize(reportModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final ReportModule reportModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The three AppComponent adapters above must exist first, because create() captures them as
    // they are now.
    this.modelProvider = DoubleCheck.provider(ReportModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.configModelProvider = DoubleCheck.provider(ReportFactory.create(reportModule, modelProvider));
    this.configViewProvider = DoubleCheck.provider(ReportServiceFactory.create(reportModule));
    // Plain adapters without DoubleCheck, so each get() calls the AppComponent afresh.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Takes six providers; applicationProvider is the same instance the model factory received.
    this.presenterProvider = DoubleCheck.provider(ReportPresenterFactory.create(configModelProvider, configViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Needs only the module, so it could sit anywhere in this method; it is cached like the
    // presenter.
    this.reportReasonAdapterProvider = DoubleCheck.provider(ReportReasonAdapterFactory.create(reportModule));
  }

  @Override
  public void inject(ReportActivity activity) {
    // The helper's return value is dropped; inject() gives the caller nothing back.
    injectReportActivity(activity);
  }

  public final ReportActivity injectReportActivity(ReportActivity instance) {
    // The presenter is set before the adapter; both fields are filled by the time this helper
    // returns.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is cached. If a second activity is injected by this same component, it gets the
    // same adapter object as the first.
    ReportActivityInjector.injectAdapter(instance, reportReasonAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * Null until set; build() throws IllegalStateException naming ReportModule if it is still
     * null.
     */
    public ReportModule reportModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Each call creates a new component with fresh caches, so two builds share the module but not
     * the presenter or the adapter.
     */
    public ReportComponent build() {
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportComponentImpl(reportModule, appComponent);
    }

    public Builder reportModule(ReportModule reportModule) {
      // A null argument throws NullPointerException at once; calling again simply overwrites the
      // stored module.
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider; the five classes after it repeat this for other
   * services.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException carrying this message at the get() that asked
      // for it.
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

  /**
   * Read by both the model factory and the presenter factory; each get() calls application()
   * again.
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
   * No null check in the constructor; the builder already guarantees the AppComponent is non-null.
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
