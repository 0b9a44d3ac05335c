/*
 * Wires the object graph for OrderDetailsActivity and sets only its presenter. AppComponent
 * accessors feed the OrderDetailsModel, factories taking the module supply the StoreModel and
 * StoreView2, and those plus four AppComponent adapters build the presenter. Builder must receive
 * both an OrderDetailsModule and an AppComponent before build calls the private constructor, which
 * does all wiring in initialize. DoubleCheck-wrapped providers create their object once and reuse
 * it; the nested adapters re-query AppComponent on every get().
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.LiveRoomFactory;
import app.di.factory.OrderDetailsModule;
import app.mvp.contract.StoreModel;
import app.mvp.contract.StoreView2;
import app.di.model2.OrderDetailsModelFactory;
import app.di.presenter.OrderDetailsPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.OrderDetailsModel;
import com.jalverex.chat.mvp.presenter.OrderDetailsPresenter;
import com.jalverex.chat.mvp.ui.activity.OrderDetailsActivity;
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

public final class OrderDetailsComponentImpl implements OrderDetailsComponent {
  /**
   * Memoized OrderDetailsModel, used only to produce the StoreModel.
   */
  private Provider<OrderDetailsModel> modelProvider;

  /**
   * Memoized StoreModel that the presenter takes as its first argument.
   */
  private Provider<StoreModel> repositoryProvider;

  /**
   * Memoized StoreView2 supplied by LiveRoomFactory from the module.
   */
  private Provider<StoreView2> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> storeProvider;

  private Provider<AppManager> dependencyProvider;

  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderDetailsPresenter> presenterProvider;

  /**
   * Private, so that construction goes through Builder.build, which has already validated both
   * inputs.
   */
  private OrderDetailsComponentImpl(final OrderDetailsModule orderDetailsModuleParam, AppComponent appComponentParam) {
    this.initialize(orderDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any line that passes it on, because the factories receive the
   * field's value at call time; an earlier use would hand them null.
   */
  private void initialize(final OrderDetailsModule orderDetailsModuleParam,
                          final AppComponent appComponentParam) {
    this.serviceProvider = new OrderDetailsComponentImpl.ServiceProvider(appComponentParam);
    this.gsonProvider = new OrderDetailsComponentImpl.GsonProvider(appComponentParam);
    this.applicationProvider = new OrderDetailsComponentImpl.ApplicationProvider(appComponentParam);
    // Memoized, so the model is built once per component even though its three AppComponent
    // adapters are not.
    this.modelProvider = provider(OrderDetailsModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // Written fully qualified because the simple name OrderDetailsPresenterFactory is already
    // imported from app.di.presenter for the presenter line below. This factory-package class
    // takes the module and modelProvider and yields the StoreModel.
    this.repositoryProvider = provider(app.di.factory.OrderDetailsPresenterFactory.create(orderDetailsModuleParam, modelProvider));
    this.dataSourceProvider = provider(LiveRoomFactory.create(orderDetailsModuleParam));
    this.errorHandlerProvider = new OrderDetailsComponentImpl.ErrorHandlerProvider(appComponentParam);
    this.storeProvider = new OrderDetailsComponentImpl.ComponentStoreProvider(appComponentParam);
    this.dependencyProvider = new OrderDetailsComponentImpl.DependencyProvider(appComponentParam);
    // The six providers are passed in the order the presenter factory declares;
    // applicationProvider is shared with the model above.
    this.presenterProvider = provider(OrderDetailsPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, storeProvider, dependencyProvider));
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    this.injectOrderDetailsActivity(orderDetailsActivity);
  }

  /**
   * Only the presenter is set. Because it is memoized, repeated injections through one component
   * receive the same instance. A null from an AppComponent accessor first shows up when this get()
   * reaches the adapters.
   */
  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build; setters can be called in any order, and a repeat
   * replaces the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private OrderDetailsModule orderDetailsModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException rather than at build.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder module(OrderDetailsModule module) {
      this.orderDetailsModule = checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException for whichever input is unset, checking the module before
     * AppComponent.
     */
    public OrderDetailsComponent build() {
      checkBuilderRequirement(orderDetailsModule, OrderDetailsModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderDetailsComponentImpl(orderDetailsModule, appComponent);
    }
  }

  /**
   * Fetches AppManager from AppComponent on each get(), without caching, and throws
   * NullPointerException with the message if it is null.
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
   * Per-call ImageLoader lookup with the same null check.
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
   * Per-call RxErrorHandler lookup; only the presenter receives it in this component.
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
   * Per-call Application lookup, feeding both the model and the presenter.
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
   * Per-call Gson lookup for the model factory.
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
   * Per-call repository manager lookup at the root of the model chain.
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
