/*
 * Wires the object graph for ShipmentsActivity. AppComponent accessors feed the ShipmentsModel,
 * module-based factories supply the ShipmentModel, ShipmentView and PictureVideoDeleteAdapter, and
 * these with four AppComponent adapters build the presenter. inject sets the presenter, an
 * RxErrorHandler and the adapter on the activity. It reads the error handler straight from a
 * retained AppComponent reference rather than from a provider. Builder demands both a
 * ShipmentsModule and an AppComponent, and DoubleCheck-wrapped providers reuse one instance per
 * component.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.PictureVideoDeleteAdapterFactory;
import app.di.factory.ShipmentsViewFactory;
import app.di.factory.ShipmentsModule;
import app.mvp.contract.ShipmentModel;
import app.mvp.contract.ShipmentView;
import app.di.model2.ShipmentsModelFactory;
import app.di.presenter.ShipmentsPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.injection.activity.ShipmentsActivityInjector;
import com.jalverex.chat.mvp.model.ShipmentsModel;
import com.jalverex.chat.mvp.presenter.ShipmentsPresenter;
import com.jalverex.chat.mvp.ui.activity.ShipmentsActivity;
import com.jalverex.chat.mvp.ui.adapter.PictureVideoDeleteAdapter;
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

public final class ShipmentsComponentImpl implements ShipmentsComponent {
  /**
   * Memoized ShipmentsModel, used only to build the ShipmentModel.
   */
  private Provider<ShipmentsModel> modelProvider;

  /**
   * Memoized ShipmentModel passed to the presenter.
   */
  private Provider<ShipmentModel> repositoryProvider;

  /**
   * Memoized ShipmentView produced from the module alone.
   */
  private Provider<ShipmentView> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> storeProvider;

  private Provider<AppManager> dependencyProvider;

  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ShipmentsPresenter> presenterProvider;

  /**
   * Memoized PictureVideoDeleteAdapter, built from the module and set on the activity at inject
   * time.
   */
  private Provider<PictureVideoDeleteAdapter> adapterProvider;

  /**
   * Retained so injectShipmentsActivity can query the RxErrorHandler directly; the nested provider
   * classes keep their own references.
   */
  private final AppComponent appComponent;

  private ShipmentsComponentImpl(final ShipmentsModule shipmentsModuleParam, AppComponent appComponentParam) {
    // Stored before initialize, though initialize itself reads only the parameter.
    this.appComponent = appComponentParam;
    this.initialize(shipmentsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before the lines that pass them to factories, since each factory receives
   * the field's current value; reordering would pass null.
   */
  private void initialize(final ShipmentsModule shipmentsModuleParam,
                          final AppComponent appComponentParam) {
    this.serviceProvider = new ShipmentsComponentImpl.ServiceProvider(appComponentParam);
    this.gsonProvider = new ShipmentsComponentImpl.GsonProvider(appComponentParam);
    this.applicationProvider = new ShipmentsComponentImpl.ApplicationProvider(appComponentParam);
    // One model per component thanks to DoubleCheck, even though the three adapters it uses are
    // unmemoized.
    this.modelProvider = provider(ShipmentsModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // Written fully qualified because the imported simple name ShipmentsModelFactory refers to the
    // app.di.model2 class on the line above. This one comes from app.di.factory and maps the
    // module and modelProvider to a ShipmentModel.
    this.repositoryProvider = provider(app.di.factory.ShipmentsModelFactory.create(shipmentsModuleParam, modelProvider));
    this.dataSourceProvider = provider(ShipmentsViewFactory.create(shipmentsModuleParam));
    this.errorHandlerProvider = new ShipmentsComponentImpl.ErrorHandlerProvider(appComponentParam);
    this.storeProvider = new ShipmentsComponentImpl.ComponentStoreProvider(appComponentParam);
    this.dependencyProvider = new ShipmentsComponentImpl.DependencyProvider(appComponentParam);
    // applicationProvider is shared with the model; the other AppComponent adapters feed only the
    // presenter.
    this.presenterProvider = provider(ShipmentsPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, storeProvider, dependencyProvider));
    this.adapterProvider = provider(PictureVideoDeleteAdapterFactory.create(shipmentsModuleParam));
  }

  @Override
  public void inject(ShipmentsActivity shipmentsActivity) {
    this.injectShipmentsActivity(shipmentsActivity);
  }

  /**
   * Sets the presenter, then the error handler, then the adapter. The error handler bypasses
   * errorHandlerProvider but applies the same null check, so every call asks AppComponent afresh.
   * Memoization means two activities injected through one component share the presenter and the
   * adapter.
   */
  private ShipmentsActivity injectShipmentsActivity(ShipmentsActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    ShipmentsActivityInjector.injectErrorHandler(instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ShipmentsActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Setter order is free; a repeated setter call replaces the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ShipmentsModule shipmentsModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails immediately with NullPointerException.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder module(ShipmentsModule module) {
      this.shipmentsModule = checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException when an input is missing, checking the module first, so with
     * neither set the error names ShipmentsModule.
     */
    public ShipmentsComponent build() {
      checkBuilderRequirement(shipmentsModule, ShipmentsModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShipmentsComponentImpl(shipmentsModule, appComponent);
    }
  }

  /**
   * Calls AppComponent.appManager() on every get(), with no caching, and throws
   * NullPointerException with the message on a null result.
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
   * Same uncached lookup, applied to the ImageLoader the presenter takes.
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
   * RxErrorHandler lookup used only by the presenter; the activity's error handler comes from the
   * direct call in injectShipmentsActivity.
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
   * Application lookup shared by the model and the presenter.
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
   * Gson lookup consumed by the model factory.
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
   * IRepositoryManager lookup at the start of the model chain.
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
