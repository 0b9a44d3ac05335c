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
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.b.d;

/**
 * Object graph for ShippingAddressActivity. Besides the presenter, it supplies the list adapter
 * and layout manager, all built from ShippingAddressModule plus the app component.
 */
public final class ShippingAddressComponent implements ShippingAddressComponent2 {
  /**
   * Declared first but assigned last in initialize. Only the module is needed to build it.
   */
  public r.a.a_2<LinearLayoutManager> layoutManagerProvider;

  public r.a.a_2<j_2> settingsProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<ShippingAddressModel> shippingAddressModel;

  /**
   * Holds the ShippingAddressModel2 built from the module and shippingAddressModel.
   */
  public r.a.a_2<ShippingAddressModel2> interactorProvider;

  /**
   * Despite its name, this holds the ShippingAddressView made by ShippingAddressFactory2 from the
   * module alone.
   */
  public r.a.a_2<ShippingAddressView> repositoryProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<b_2> serviceApiProvider;

  public r.a.a_2<f> configProvider;

  public r.a.a_2<ShippingAddressPresenter> shippingAddressPresenter;

  /**
   * Adapter for ShippingAddress rows, created from the module alone.
   */
  public r.a.a_2<BaseSuperAdapter<ShippingAddress, BaseViewHolder>> addressAdapterProvider;

  /**
   * initialize assigns every field, including the adapter and layout manager, before the
   * constructor returns.
   */
  public ShippingAddressComponent(ShippingAddressModule shippingAddressModuleParam,
      m.m.a.b.a.a_2 appComponentParam) {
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
   * Order follows dependencies. Each factory receives the field values at call time, so a field
   * used before its own assignment would be passed as null. The adapter and layout manager need
   * only the module, so their place after the presenter is free. They only have to be assigned
   * before injection.
   */
  public final void initialize(final ShippingAddressModule shippingAddressModuleParam,
      final m.m.a.b.a.a_2 appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The providers passed here read from the app component only in their own get().
    this.shippingAddressModel = n.b.a_2.b(ShippingAddressModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.interactorProvider = n.b.a_2.b(ShippingAddressFactory.create(shippingAddressModuleParam, shippingAddressModel));
    this.repositoryProvider = n.b.a_2.b(ShippingAddressFactory2.create(shippingAddressModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    this.shippingAddressPresenter = n.b.a_2.b(ShippingAddressPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
    this.addressAdapterProvider = n.b.a_2.b(ShippingAddressAdapterProvider.create(shippingAddressModuleParam));
    this.layoutManagerProvider = n.b.a_2.b(LinearLayoutManagerFactory.create(shippingAddressModuleParam));
  }

  /**
   * Three values are set on the activity, in this order: presenter, adapter, layout manager. Each
   * is resolved through its provider at this call.
   */
  public final ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, shippingAddressPresenter.get());
    ShippingAddressActivityInjector.injectAdapter(instance, addressAdapterProvider.get());
    ShippingAddressActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build(). A skipped one leaves null, which build() passes to d.a
   * with its class.
   */
  public static final class Builder {
    public ShippingAddressModule shippingAddressModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public ShippingAddressComponent2 build() {
      d.a(shippingAddressModule, ShippingAddressModule.class);
      d.a(appComponent, m.m.a.b.a.a_2.class);
      return new ShippingAddressComponent(shippingAddressModule, appComponent);
    }

    public Builder shippingAddressModule(ShippingAddressModule shippingAddressModule) {
      d.b(shippingAddressModule);
      this.shippingAddressModule = shippingAddressModule;
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      d.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the held app component every time. The d.c message states that the component
   * method is not to return null.
   */
  public static class AppSettingsProvider implements r.a.a_2<j_2> {
    public final m.m.a.b.a.a_2 appSettingsHolder;

    public AppSettingsProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.appSettingsHolder = appComponentParam;
    }

    @Override
    public j_2 get() {
      j_2 instance = appSettingsHolder.i();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, reading e() on every get().
   */
  public static class GsonProvider implements r.a.a_2<Gson> {
    public final m.m.a.b.a.a_2 gsonHolder;

    public GsonProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.gsonHolder = appComponentParam;
    }

    @Override
    public Gson get() {
      Gson instance = gsonHolder.e();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  public static class ApplicationProvider implements r.a.a_2<Application> {
    public final m.m.a.b.a.a_2 applicationHolder;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.applicationHolder = appComponentParam;
    }

    @Override
    public Application get() {
      Application instance = applicationHolder.d();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  public static class ErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
    public final m.m.a.b.a.a_2 errorHandlerHolder;

    public ErrorHandlerProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.errorHandlerHolder = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = errorHandlerHolder.f();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, reading g() on every get().
   */
  public static class ServiceApiProvider implements r.a.a_2<b_2> {
    public final m.m.a.b.a.a_2 serviceApiHolder;

    public ServiceApiProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.serviceApiHolder = appComponentParam;
    }

    @Override
    public b_2 get() {
      b_2 instance = serviceApiHolder.g();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  public static class AppConfigProvider implements r.a.a_2<f> {
    public final m.m.a.b.a.a_2 appConfigHolder;

    public AppConfigProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.appConfigHolder = appComponentParam;
    }

    @Override
    public f get() {
      f instance = appConfigHolder.a();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
