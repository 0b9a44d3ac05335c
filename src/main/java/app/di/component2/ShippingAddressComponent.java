/*
 * Prepares a ShippingAddressActivity with three injected values: its presenter, a list adapter for
 * ShippingAddress items and a LinearLayoutManager. The builder requires a ShippingAddressModule
 * and an app component, and initialize creates every provider once. The model, the
 * ShippingAddressModel2 contract, the view, the presenter, the adapter and the layout manager are
 * all wrapped in DoubleCheck, so each is created once per component and then reused. The adapter
 * and layout manager come from the module alone. Values from the app component are forwarded on
 * each get() by six small nested providers.
 */
package app.di.component2;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.di.module.ShippingAddressModule;
import com.jalverex.chat.mvp.model.ShippingAddressModel;
import com.jalverex.chat.mvp.model.entry.ShippingAddress;
import com.jalverex.chat.mvp.presenter.ShippingAddressPresenter;
import com.jalverex.chat.mvp.ui.activity.ShippingAddressActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.di.factory.LinearLayoutManagerFactory;
import app.di.factory.ShippingAddressAdapterProvider;
import app.di.factory.ShippingAddressFactory;
import app.di.factory.ShippingAddressFactory2;
import app.mvp.contract.ShippingAddressModel2;
import app.mvp.contract.ShippingAddressView;
import app.di.model2.ShippingAddressModelFactory;
import app.di.presenter.ShippingAddressPresenterFactory;
import app.injection.activity.ShippingAddressActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;

/**
 * The fields are public and non-final, and initialize fills them; layoutManagerProvider is
 * declared first but assigned last.
 */
public final class ShippingAddressComponent implements ShippingAddressComponent2 {
  /**
   * Supplies the layout manager produced from the module; DoubleCheck keeps one instance per
   * component.
   */
  public javax.inject.Provider<LinearLayoutManager> layoutManagerProvider;

  public javax.inject.Provider<IRepositoryManager> settingsProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Created by ShippingAddressModelFactory from the settings, Gson and Application providers, and
   * held once by DoubleCheck.
   */
  public javax.inject.Provider<ShippingAddressModel> shippingAddressModel;

  public javax.inject.Provider<ShippingAddressModel2> interactorProvider;

  /**
   * Yields the ShippingAddressView, made from the module through ShippingAddressFactory2.
   */
  public javax.inject.Provider<ShippingAddressView> repositoryProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<ImageLoader> serviceApiProvider;

  public javax.inject.Provider<AppManager> configProvider;

  public javax.inject.Provider<ShippingAddressPresenter> shippingAddressPresenter;

  /**
   * Supplies the adapter typed for ShippingAddress entries with BaseViewHolder; the module is its
   * only input.
   */
  public javax.inject.Provider<BaseSuperAdapter<ShippingAddress, BaseViewHolder>> addressAdapterProvider;

  /**
   * Skips the builder's null checks, so a null app component would fail only when a nested
   * provider's get() first runs.
   */
  public ShippingAddressComponent(ShippingAddressModule shippingAddressModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(shippingAddressModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShippingAddressActivity activity) {
    injectShippingAddressActivity(activity);
  }

  /**
   * The nested providers are set before the model, and the model before the contract and
   * presenter, because each factory keeps the provider objects it is given. The adapter and layout
   * manager depend only on the module, so their place at the end is not forced.
   */
  public final void initialize(final ShippingAddressModule shippingAddressModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.shippingAddressModel = dagger.internal.DoubleCheck.provider(ShippingAddressModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.interactorProvider = dagger.internal.DoubleCheck.provider(ShippingAddressFactory.create(shippingAddressModuleParam, shippingAddressModel));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(ShippingAddressFactory2.create(shippingAddressModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    this.shippingAddressPresenter = dagger.internal.DoubleCheck.provider(ShippingAddressPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
    // The adapter does not pass through the presenter; it reaches the activity only via
    // injectShippingAddressActivity.
    this.addressAdapterProvider = dagger.internal.DoubleCheck.provider(ShippingAddressAdapterProvider.create(shippingAddressModuleParam));
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(LinearLayoutManagerFactory.create(shippingAddressModuleParam));
  }

  public final ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
    // Presenter, adapter and layout manager are injected in that order. Example: injecting two
    // activities through one component gives both the same presenter, the same adapter and the
    // same layout manager, since all three providers cache their first result.
    ActivityPresenterInjector.injectPresenter(instance, shippingAddressPresenter.get());
    ShippingAddressActivityInjector.injectAdapter(instance, addressAdapterProvider.get());
    ShippingAddressActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build(). A skipped one leaves null, which build() passes to Preconditions.a
   * with its class.
   */
  public static final class Builder {
    public ShippingAddressModule shippingAddressModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for a missing value, checking the
     * module before the app component.
     */
    public ShippingAddressComponent2 build() {
      Preconditions.checkBuilderRequirement(shippingAddressModule, ShippingAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ShippingAddressComponent(shippingAddressModule, appComponent);
    }

    /**
     * Null is rejected here with a NullPointerException; otherwise the module replaces any earlier
     * one.
     */
    public Builder shippingAddressModule(ShippingAddressModule shippingAddressModule) {
      Preconditions.checkNotNull(shippingAddressModule);
      this.shippingAddressModule = shippingAddressModule;
      return this;
    }

    /**
     * Throws on null straight away, and a repeated call keeps the last component.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the held app component every time. The Preconditions.c message states that the component
   * method is not to return null.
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
   * Delegates to gson() on every get() and throws a NullPointerException with the shown message if
   * it returns null.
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
   * Forwards to application() with a null check; this one provider feeds both the model factory
   * and the presenter factory.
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
   * Fetches rxErrorHandler() from the component on each get() and refuses a null value.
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
   * The field name aside, this returns imageLoader() after the same null check, with no caching.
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
   * Calls appManager() every time and throws if the result is null; any reuse of the AppManager
   * depends on the app component, not on this class.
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
