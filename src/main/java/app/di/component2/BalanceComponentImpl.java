/*
 * Wires the object graph for BalanceActivity. initialize chains AppComponent accessors into the
 * BalanceModel, the module-built BalanceModel2 and BalanceView, and finally the presenter. inject
 * then pulls the presenter and the record adapter from that chain and sets them on the activity.
 * Instances come only from Builder, which requires both a BalanceModule and an AppComponent.
 * Providers wrapped by DoubleCheck.provider create their object on the first get() and return that
 * same instance afterwards, while the nested AppComponent adapters query AppComponent again on
 * every get().
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.BalanceFactory;
import app.di.factory.BalanceModule;
import app.di.factory.BalanceRecordAdapterFactory;
import app.di.factory.BalanceViewFactory;
import app.mvp.contract.BalanceModel2;
import app.mvp.contract.BalanceView;
import app.di.model2.BalanceModelFactory;
import app.di.presenter.BalancePresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.injection.activity.BalanceActivityInjector;
import com.jalverex.chat.mvp.model.BalanceModel;
import com.jalverex.chat.mvp.presenter.BalancePresenter;
import com.jalverex.chat.mvp.ui.activity.BalanceActivity;
import com.jalverex.chat.mvp.ui.adapter.BalanceRecordAdapter;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import static dagger.internal.DoubleCheck.provider;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class BalanceComponentImpl implements BalanceActivityComponent {
  /**
   * Memoized BalanceModel, built from the repository manager, Gson and Application adapters; only
   * repositoryProvider's factory consumes it.
   */
  private Provider<BalanceModel> modelProvider;

  /**
   * Memoized BalanceModel2, produced by BalanceFactory from the module and modelProvider, and
   * passed to the presenter.
   */
  private Provider<BalanceModel2> repositoryProvider;

  private Provider<BalanceView> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader from AppComponent, unmemoized.
   */
  private Provider<ImageLoader> storeProvider;

  private Provider<AppManager> dependencyProvider;

  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BalancePresenter> presenterProvider;

  private Provider<BalanceRecordAdapter> adapterProvider;

  /**
   * Private so that only Builder.build can construct it, after it has rejected a missing module or
   * AppComponent.
   */
  private BalanceComponentImpl(final BalanceModule balanceModuleParam, AppComponent appComponentParam) {
    this.initialize(balanceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the current value of the fields passed to it, so a
   * provider must be assigned before the line that hands it on. For example, moving the
   * serviceProvider line below modelProvider would give BalanceModelFactory a null provider.
   */
  private void initialize(final BalanceModule balanceModuleParam,
                          final AppComponent appComponentParam) {
    this.serviceProvider = new BalanceComponentImpl.ServiceProvider(appComponentParam);
    this.gsonProvider = new BalanceComponentImpl.GsonProvider(appComponentParam);
    this.applicationProvider = new BalanceComponentImpl.ApplicationProvider(appComponentParam);
    // DoubleCheck makes this one model per component. The three adapters it draws from stay
    // unwrapped, so each model build would re-query AppComponent.
    this.modelProvider = provider(BalanceModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = provider(BalanceFactory.create(balanceModuleParam, modelProvider));
    this.dataSourceProvider = provider(BalanceViewFactory.create(balanceModuleParam));
    this.errorHandlerProvider = new BalanceComponentImpl.ErrorHandlerProvider(appComponentParam);
    this.storeProvider = new BalanceComponentImpl.ComponentStoreProvider(appComponentParam);
    this.dependencyProvider = new BalanceComponentImpl.DependencyProvider(appComponentParam);
    // applicationProvider is shared by the model and the presenter; the other three AppComponent
    // adapters feed only the presenter.
    this.presenterProvider = provider(BalancePresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, storeProvider, dependencyProvider));
    // The record adapter depends on the module alone, not on AppComponent.
    this.adapterProvider = provider(BalanceRecordAdapterFactory.create(balanceModuleParam));
  }

  @Override
  public void inject(BalanceActivity balanceActivity) {
    this.injectBalanceActivity(balanceActivity);
  }

  /**
   * Sets the presenter before the adapter. Both providers are memoized, so injecting two
   * activities through one component gives both the same presenter and adapter. A null from an
   * AppComponent accessor surfaces only once a get() reaches those adapters, such as here, and not
   * at build time.
   */
  private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    BalanceActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order; calling one twice keeps the later value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private BalanceModule balanceModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException, so build only has to catch a
      // setter that was never called.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder module(BalanceModule module) {
      this.balanceModule = checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if either input is unset. The module is checked first, so with
     * neither set the error names BalanceModule.
     */
    public BalanceActivityComponent build() {
      checkBuilderRequirement(balanceModule, BalanceModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new BalanceComponentImpl(balanceModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider without caching it. Each get() calls
   * AppComponent again and throws NullPointerException with this message if the result is null.
   */
  private static class DependencyProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call lookup and null check, applied to the ImageLoader.
   */
  private static class ComponentStoreProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ComponentStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the RxErrorHandler that the presenter receives.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application, which both the model and the presenter use.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Gson instance that the model factory takes.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the IRepositoryManager, the first link in the model chain.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
