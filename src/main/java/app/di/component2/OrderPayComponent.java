package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.OrderPayModel;
import com.jalverex.chat.mvp.presenter.OrderPayPresenter;
import com.jalverex.chat.mvp.ui.activity.OrderPayActivity;
import com.google.gson.Gson;

import app.di.factory.OrderPayFactory;
import app.di.factory.OrderPayModule;
import m.app.chat.di.module.OrderPayViewFactory;
import app.mvp.contract.BankAccountModel;
import app.mvp.contract.BankAccountView;
import app.di.model2.OrderPayModelFactory;
import app.di.presenter.OrderPayPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.b.d;

/**
 * Object graph for OrderPayActivity. Shared objects come from the app component, and the screen's
 * model and view bindings come from OrderPayModule.
 */
public final class OrderPayComponent implements OrderPayComponent2 {
  public r.a.a_2<j_2> settingsProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<OrderPayModel> orderPayModel;

  /**
   * Holds the BankAccountModel built from the module and orderPayModel. The type name is kept as
   * declared in app.mvp.contract.
   */
  public r.a.a_2<BankAccountModel> interactorProvider;

  /**
   * Despite its name, this holds the BankAccountView made from the module alone.
   */
  public r.a.a_2<BankAccountView> repositoryProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<b_2> serviceApiProvider;

  public r.a.a_2<f> configProvider;

  public r.a.a_2<OrderPayPresenter> orderPayPresenter;

  /**
   * initialize wires every field before the constructor returns, so inject is usable immediately
   * after.
   */
  public OrderPayComponent(OrderPayModule orderPayModuleParam, m.m.a.b.a.a_2 appComponentParam) {
    initialize(orderPayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderPayActivity activity) {
    injectOrderPayActivity(activity);
  }

  /**
   * Assignment order follows dependencies. Each factory receives the field values at the moment of
   * the call, so a field assigned later would arrive as null. orderPayModel must precede
   * interactorProvider, and all six inputs must precede orderPayPresenter.
   */
  public final void initialize(final OrderPayModule orderPayModuleParam,
      final m.m.a.b.a.a_2 appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // These providers read from the app component only inside their get(), not during wiring.
    this.orderPayModel = n.b.a_2.b(OrderPayModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.interactorProvider = n.b.a_2.b(OrderPayFactory.create(orderPayModuleParam, orderPayModel));
    this.repositoryProvider = n.b.a_2.b(OrderPayViewFactory.create(orderPayModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    this.orderPayPresenter = n.b.a_2.b(OrderPayPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
  }

  /**
   * Unlike the fragment components, this goes through ActivityPresenterInjector. The presenter is
   * resolved at injection time and the same activity is returned.
   */
  public final OrderPayActivity injectOrderPayActivity(OrderPayActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, orderPayPresenter.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). A null field is passed to d.a with its class.
   */
  public static final class Builder {
    public OrderPayModule orderPayModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public OrderPayComponent2 build() {
      d.a(orderPayModule, OrderPayModule.class);
      d.a(appComponent, m.m.a.b.a.a_2.class);
      return new OrderPayComponent(orderPayModule, appComponent);
    }

    public Builder orderPayModule(OrderPayModule orderPayModule) {
      d.b(orderPayModule);
      this.orderPayModule = orderPayModule;
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      d.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the app component each time get() runs. The d.c message states that the result is
   * not to be null.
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
