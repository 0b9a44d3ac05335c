/*
 * Provides an OrderPayActivity with its presenter, passing it through ActivityPresenterInjector.
 * The builder insists on an OrderPayModule and an app component, and initialize turns them into a
 * chain of providers. App-component values come from thin forwarding providers, while the model,
 * the BankAccountModel contract, the BankAccountView and the presenter are each wrapped in
 * DoubleCheck. As a result, every injection through one component shares those four objects.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderPayModel;
import com.jalverex.chat.mvp.presenter.OrderPayPresenter;
import com.jalverex.chat.mvp.ui.activity.OrderPayActivity;
import com.google.gson.Gson;

import app.di.factory.OrderPayFactory;
import app.di.factory.OrderPayModule;
import app.di.factory.OrderPayViewFactory;
import app.mvp.contract.BankAccountModel;
import app.mvp.contract.BankAccountView;
import app.di.model2.OrderPayModelFactory;
import app.di.presenter.OrderPayPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;

/**
 * Provider fields are public and mutable, but only initialize assigns them, and it runs once, from
 * the constructor.
 */
public final class OrderPayComponent implements OrderPayComponent2 {
  public javax.inject.Provider<IRepositoryManager> settingsProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Created by OrderPayModelFactory from the settings, Gson and Application providers and cached
   * by DoubleCheck after the first get().
   */
  public javax.inject.Provider<OrderPayModel> orderPayModel;

  /**
   * Supplies the BankAccountModel derived from the module and the cached OrderPayModel.
   */
  public javax.inject.Provider<BankAccountModel> interactorProvider;

  /**
   * Supplies the BankAccountView built from the module alone; the name does not match what it
   * holds.
   */
  public javax.inject.Provider<BankAccountView> repositoryProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<ImageLoader> serviceApiProvider;

  public javax.inject.Provider<AppManager> configProvider;

  public javax.inject.Provider<OrderPayPresenter> orderPayPresenter;

  /**
   * There are no null checks here; use the builder to have missing inputs rejected up front.
   */
  public OrderPayComponent(OrderPayModule orderPayModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(orderPayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderPayActivity activity) {
    // Ignores the activity returned by the helper method.
    injectOrderPayActivity(activity);
  }

  /**
   * The providers are stored as references inside the factories, so each must exist before the
   * factory that takes it is created; moving a nested-provider line below its consumer would pass
   * null.
   */
  public final void initialize(final OrderPayModule orderPayModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.orderPayModel = dagger.internal.DoubleCheck.provider(OrderPayModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    // Building this contract on top of orderPayModel means it sees the same single model instance
    // that the rest of the component uses.
    this.interactorProvider = dagger.internal.DoubleCheck.provider(OrderPayFactory.create(orderPayModuleParam, orderPayModel));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(OrderPayViewFactory.create(orderPayModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    // DoubleCheck defers the presenter factory until the first get(); after that, the same
    // OrderPayPresenter is returned for this component's lifetime.
    this.orderPayPresenter = dagger.internal.DoubleCheck.provider(OrderPayPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
  }

  public final OrderPayActivity injectOrderPayActivity(OrderPayActivity instance) {
    // Any NullPointerException raised while building the presenter, for example from a nested
    // provider's null check, propagates out of this call.
    ActivityPresenterInjector.injectPresenter(instance, orderPayPresenter.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). A null field is passed to Preconditions.a with its class.
   */
  public static final class Builder {
    public OrderPayModule orderPayModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    /**
     * A missing module or component makes checkBuilderRequirement throw IllegalStateException; the
     * module is checked first.
     */
    public OrderPayComponent2 build() {
      Preconditions.checkBuilderRequirement(orderPayModule, OrderPayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new OrderPayComponent(orderPayModule, appComponent);
    }

    /**
     * Throws NullPointerException on null at call time, before anything is stored.
     */
    public Builder orderPayModule(OrderPayModule orderPayModule) {
      Preconditions.checkNotNull(orderPayModule);
      this.orderPayModule = orderPayModule;
      return this;
    }

    /**
     * Same immediate null check; calling it twice keeps the second component.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the app component each time get() runs. The Preconditions.c message states that the result is
   * not to be null.
   */
  public static class AppSettingsProvider implements javax.inject.Provider<IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appSettingsHolder;

    public AppSettingsProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appSettingsHolder = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appSettingsHolder.repositoryManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Reads gson() from the component on every get() and refuses a null result with the shown
   * message.
   */
  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent gsonHolder;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.gsonHolder = appComponentParam;
    }

    @Override
    public Gson get() {
      Gson instance = gsonHolder.gson();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Returns application() on each get() after a null check; the model and presenter factories both
   * draw from it.
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent applicationHolder;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.applicationHolder = appComponentParam;
    }

    @Override
    public Application get() {
      Application instance = applicationHolder.application();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Asks the component for its RxErrorHandler on every call and throws a NullPointerException if
   * it is null.
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent errorHandlerHolder;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.errorHandlerHolder = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = errorHandlerHolder.rxErrorHandler();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Holds the image-loader source despite the field name; it calls imageLoader() each time with
   * the same null check.
   */
  public static class ServiceApiProvider implements javax.inject.Provider<ImageLoader> {
    public final com.jess.arms.di.component.AppComponent serviceApiHolder;

    public ServiceApiProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.serviceApiHolder = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = serviceApiHolder.imageLoader();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Returns appManager() on every get(), null-checked, and stores nothing itself.
   */
  public static class AppConfigProvider implements javax.inject.Provider<AppManager> {
    public final com.jess.arms.di.component.AppComponent appConfigHolder;

    public AppConfigProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appConfigHolder = appComponentParam;
    }

    @Override
    public AppManager get() {
      AppManager instance = appConfigHolder.appManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
