package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftListModel;
import com.jalverex.chat.mvp.presenter.GiftListPresenter;
import com.jalverex.chat.mvp.ui.fragment.GiftListFragment;
import com.google.gson.Gson;

import app.di.factory.GiftListFactory;
import app.di.factory.GiftListModule;
import m.app.chat.di.module.GiftListViewFactory;
import app.mvp.contract.GiftRecordModel2;
import app.mvp.contract.GiftRecordView;
import app.di.model2.GiftListModelFactory;
import app.di.presenter.GiftListPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.b.d;

/**
 * Object graph for GiftListFragment. Shared objects are read from the app component passed in, and
 * the screen's model and view bindings come from GiftListModule.
 */
public final class GiftListComponent implements GiftListComponent2 {
  public r.a.a_2<j_2> settingsProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<GiftListModel> giftListModel;

  /**
   * Holds the GiftRecordModel2 built from the module together with giftListModel.
   */
  public r.a.a_2<GiftRecordModel2> interactorProvider;

  /**
   * Despite its name, this holds the GiftRecordView built from the module alone.
   */
  public r.a.a_2<GiftRecordView> repositoryProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<b_2> serviceApiProvider;

  public r.a.a_2<f> configProvider;

  public r.a.a_2<GiftListPresenter> giftListPresenter;

  /**
   * initialize assigns every provider field before the constructor returns, so inject can be
   * called as soon as the component exists.
   */
  public GiftListComponent(GiftListModule giftListModuleParam, m.m.a.b.a.a_2 appComponentParam) {
    initialize(giftListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GiftListFragment fragment) {
    injectGiftListFragment(fragment);
  }

  /**
   * Order matters here. Each factory receives whatever the passed fields hold at that moment, so a
   * field must be assigned above any line that passes it. Moving giftListModel below
   * interactorProvider, for example, would hand null to GiftListFactory.
   */
  public final void initialize(final GiftListModule giftListModuleParam,
      final m.m.a.b.a.a_2 appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // This takes providers, not values. They read from the app component only when their get() is
    // called.
    this.giftListModel = n.b.a_2.b(GiftListModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.interactorProvider = n.b.a_2.b(GiftListFactory.create(giftListModuleParam, giftListModel));
    this.repositoryProvider = n.b.a_2.b(GiftListViewFactory.create(giftListModuleParam));
    // These three depend only on the app component, but they must stay above the presenter line
    // that takes them.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    this.giftListPresenter = n.b.a_2.b(GiftListPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
  }

  /**
   * The presenter is resolved through its provider at injection time. The same fragment is
   * returned.
   */
  public final GiftListFragment injectGiftListFragment(GiftListFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, giftListPresenter.get());
    return instance;
  }

  /**
   * Both the module and the app component must be set before build(). A skipped setter leaves its
   * field null, and build() passes it to d.a with its class.
   */
  public static final class Builder {
    public GiftListModule giftListModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public GiftListComponent2 build() {
      d.a(giftListModule, GiftListModule.class);
      d.a(appComponent, m.m.a.b.a.a_2.class);
      return new GiftListComponent(giftListModule, appComponent);
    }

    /**
     * Despite the method name, this sets the GiftListModule. The argument goes to d.b before it is
     * stored.
     */
    public Builder rookieGiftModule(GiftListModule giftListModule) {
      d.b(giftListModule);
      this.giftListModule = giftListModule;
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      d.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the app component on every get() and keeps nothing here. The message given to d.c
   * states that these component methods are not to return null.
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
   * Same pattern as AppSettingsProvider, reading e() on every get().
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

  /**
   * Reads f() on each call. The handler is not held by this class.
   */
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
