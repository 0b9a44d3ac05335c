package app.di.component2;

import android.app.Application;

import app.chat.core.di.factory.MyShopModelFactory;
import app.chat.core.di.factory.MyShopModule;
import app.chat.core.di.factory.MyShopViewFactory;
import app.mvp.contract.MyStoreModel;
import app.mvp.contract.MyStoreView;
import app.di.presenter.MyShopPresenterFactory;
import app.injection.activity.ActivityInjectors;

import com.jalverex.chat.mvp.model.MyShopModel;
import com.jalverex.chat.mvp.presenter.MyShopPresenter;
import com.jalverex.chat.mvp.ui.activity.MyShopActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the MyShopActivity graph from a MyShopModule and the app component. It keeps no
 * appComponent field, because injection only needs the presenter provider set up in initialize.
 */
public final class MyShopComponent implements MyShopActivityComponent {
  public r.a.a_2<m.m.a.d.j_2> dataServiceProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<MyShopModel> myShopModelProvider;

  public r.a.a_2<MyStoreModel> myShopRepositoryProvider;

  public r.a.a_2<MyStoreView> myShopViewProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> configProvider;

  public r.a.a_2<m.m.a.d.f> appManagerProvider;

  public r.a.a_2<MyShopPresenter> myShopPresenterProvider;

  public MyShopComponent(MyShopModule myShopModuleParam, m.m.a.b.a.a_2 appComponent) {

    initialize(myShopModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final MyShopModule myShopModuleParam, final m.m.a.b.a.a_2 appComponent) {

    // Each provider field is passed by its current value into later factory calls, so it must be
    // assigned above the line that uses it. Moving the model line above these three would hand it
    // null providers.
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.gsonProvider = new  GsonProvider(appComponent);
    this.applicationProvider = new  ApplicationProvider(appComponent);
    // This name is fully qualified because MyShopModelFactory is already imported from
    // app.chat.core.di.factory. That imported class, on the next line, turns the module plus this
    // model into the MyStoreModel-typed repository.
    this.myShopModelProvider = n.b.a_2.b(app.chat.core.mvp.model2.MyShopModelFactory.create(dataServiceProvider,
        gsonProvider,
        applicationProvider));
    this.myShopRepositoryProvider =
        n.b.a_2.b(MyShopModelFactory.create(myShopModuleParam, myShopModelProvider));
    this.myShopViewProvider = n.b.a_2.b(MyShopViewFactory.create(myShopModuleParam));
    this.errorHandlerProvider = new  ErrorHandlerProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    this.appManagerProvider = new  AppManagerProvider(appComponent);
    // applicationProvider is the same object handed to the model above, so both read Application
    // through appComponent.d().
    this.myShopPresenterProvider =
        n.b.a_2.b(MyShopPresenterFactory.create(
            myShopRepositoryProvider,
            myShopViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  @Override
  public void inject(MyShopActivity activity) {
    injectMyShopActivity(activity);
  }

  /**
   * The presenter is fetched through get() on every call, so each injected activity goes through
   * myShopPresenterProvider again. Nothing else on the activity is set here.
   */
  public final MyShopActivity injectMyShopActivity(
      MyShopActivity instance) {
    ActivityInjectors.ActivityPresenterInjector.injectPresenter(instance, myShopPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public MyShopModule myShopModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    /**
     * The component captures module and appComponent as they are when build() runs. Later setter
     * calls on this builder do not reach an already built component.
     */
    public MyShopActivityComponent build() {
      n.b.d.a(myShopModule, MyShopModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new app.di.component2.MyShopComponent(myShopModule, appComponent);
    }

    public Builder myShopModule(MyShopModule myShopModule) {
      this.myShopModule = n.b.d.b(myShopModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = n.b.d.b(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.a() on every get() and keeps no result. The n.b.d.c message says this value
   * is not allowed to be null. The providers below follow the same pattern, each with its own
   * appComponent method.
   */
  public static class AppManagerProvider implements r.a.a_2<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public AppManagerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      return n.b.d.c(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements r.a.a_2<m.m.a.c.e.b_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public ConfigProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.c.e.b_2 get() {
      return n.b.d.c(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
    public final m.m.a.b.a.a_2 appComponent;

    public ErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return n.b.d.c(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements r.a.a_2<Application> {
    public final m.m.a.b.a.a_2 appComponent;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return n.b.d.c(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements r.a.a_2<Gson> {
    public final m.m.a.b.a.a_2 appComponent;

    public GsonProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return n.b.d.c(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataServiceProvider implements r.a.a_2<m.m.a.d.j_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public DataServiceProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.j_2 get() {
      return n.b.d.c(
          appComponent.i(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
