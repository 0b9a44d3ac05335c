package app.di.component2;

import android.app.Application;

import app.di.factory.ProvideXEntityFactory;
import app.di.factory.StoreInfoModule;
import app.mvp.contract.StoreInfoContract;
import app.mvp.contract.StoreInfoView;
import app.chat.core.mvp.model2.StoreInfoModelFactory;
import app.di.presenter.StoreInfoPresenterFactory;
import app.injection.activity.ActivityInjectors;

import app.activity.di.StoreInfoActivityInjector;

import com.jalverex.chat.mvp.model.StoreInfoModel;
import com.jalverex.chat.mvp.presenter.StoreInfoPresenter;
import com.jalverex.chat.mvp.ui.activity.StoreInfoActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the StoreInfoActivity graph. It keeps appComponent as a field because injection reads the
 * error handler straight from it, not through a provider.
 */
public final class StoreInfoComponent implements StoreInfoActivityComponent {
  public r.a.a_2<m.m.a.d.j_2> dataServiceProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<StoreInfoModel> storeInfoModelProvider;

  public r.a.a_2<StoreInfoContract> storeInfoRepositoryProvider;

  public r.a.a_2<StoreInfoView> storeInfoViewProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> configProvider;

  public r.a.a_2<m.m.a.d.f> appManagerProvider;

  public r.a.a_2<StoreInfoPresenter> storeInfoPresenterProvider;

  public final m.m.a.b.a.a_2 appComponent;

  public StoreInfoComponent(
      StoreInfoModule storeInfoModuleParam,
      m.m.a.b.a.a_2 appComponent) {

    // The field is set before initialize runs, so it is in place for any later inject call.
    this.appComponent = appComponent;
    initialize(storeInfoModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final StoreInfoModule storeInfoModuleParam,
      final m.m.a.b.a.a_2 appComponent) {

    // Each provider field is passed by its current value into later factory calls, so it must be
    // assigned above the line that uses it. Reordering would hand a factory a null provider.
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The imported StoreInfoModelFactory builds the concrete model. The one on the next line is
    // fully qualified because its simple name is already taken by that import. It wraps the module
    // plus this model into the StoreInfoContract repository.
    this.storeInfoModelProvider = n.b.a_2.b(StoreInfoModelFactory.create(dataServiceProvider,
        gsonProvider,
        applicationProvider));
    this.storeInfoRepositoryProvider =
        n.b.a_2.b(app.chat.core.di.factory.StoreInfoModelFactory.create(storeInfoModuleParam, storeInfoModelProvider));
    // ProvideXEntityFactory builds the StoreInfoView from the module alone.
    this.storeInfoViewProvider = n.b.a_2.b(ProvideXEntityFactory.create(storeInfoModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.storeInfoPresenterProvider =
        n.b.a_2.b(StoreInfoPresenterFactory.create(
            storeInfoRepositoryProvider,
            storeInfoViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  @Override
  public void inject(StoreInfoActivity activity) {
    injectStoreInfoActivity(activity);
  }

  /**
   * The presenter is set first, then the error handler. The handler is fetched from
   * appComponent.f() on each call, the same method errorHandlerProvider reads.
   */
  public final StoreInfoActivity injectStoreInfoActivity(
      StoreInfoActivity instance) {
    ActivityInjectors.ActivityPresenterInjector.injectPresenter(instance, storeInfoPresenterProvider.get());
    StoreInfoActivityInjector.injectErrorHandler(instance, n.b.d.c(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public StoreInfoModule module;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {}

    /**
     * The component captures module and appComponent as they are when build() runs. Later setter
     * calls on this builder do not reach an already built component.
     */
    public StoreInfoActivityComponent build() {
      n.b.d.a(module, StoreInfoModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new app.di.component2.StoreInfoComponent(module, appComponent);
    }

    public Builder storeInfoModule(StoreInfoModule storeInfoModule) {
      this.module = n.b.d.b(storeInfoModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = n.b.d.b(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.a() on every get() and keeps no result. The n.b.d.c message says this value
   * is not allowed to be null. The providers below repeat this with their own appComponent
   * methods.
   */
  public static class AppManagerProvider implements r.a.a_2<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public AppManagerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      return n.b.d.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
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
