package app.di.component2;

import android.app.Application;

import app.chat.core.di.factory.ConsumeDetailModelFactory;
import app.di.factory.ConsumeDetailModule;
import app.chat.core.di.factory.ConsumeDetailViewFactory;
import app.mvp.contract.CityView;
import app.mvp.contract.LiveGiftModelBase;
import app.di.presenter.ConsumeDetailPresenterFactory;
import app.mvp.ui.fragment.inject.FragmentMembersInjectors;

import com.jalverex.chat.mvp.model.ConsumeDetailModel;
import com.jalverex.chat.mvp.presenter.ConsumeDetailPresenter;
import com.jalverex.chat.mvp.ui.fragment.ConsumeDetailFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the ConsumeDetailFragment graph. It keeps no appComponent field, because injection only
 * sets the presenter and every app-level value is reached through the providers built in
 * initialize.
 */
public final class ConsumeDetailComponent implements ConsumeDetailComponent2 {
  public r.a.a_2<m.m.a.d.j_2> dataServiceProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<ConsumeDetailModel> consumeDetailModelProvider;

  public r.a.a_2<LiveGiftModelBase> consumeDetailRepositoryProvider;

  public r.a.a_2<CityView> consumeDetailViewProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> configProvider;

  public r.a.a_2<m.m.a.d.f> appManagerProvider;

  public r.a.a_2<ConsumeDetailPresenter> consumeDetailPresenterProvider;

  public ConsumeDetailComponent(
      ConsumeDetailModule consumeDetailModuleParam, m.m.a.b.a.a_2 appComponent) {

    initialize(consumeDetailModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final ConsumeDetailModule consumeDetailModuleParam,
      final m.m.a.b.a.a_2 appComponent) {

    // Each provider field is passed by its current value into later factory calls, so it must be
    // assigned above the line that uses it. Reordering would hand a factory a null provider.
    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // This name is fully qualified because ConsumeDetailModelFactory is already imported from
    // app.chat.core.di.factory. That imported class, on the next line, wraps the module plus this
    // model into the LiveGiftModelBase repository.
    this.consumeDetailModelProvider =
        n.b.a_2.b(app.chat.core.mvp.model2.ConsumeDetailModelFactory.create(
            dataServiceProvider, gsonProvider, applicationProvider));
    this.consumeDetailRepositoryProvider =
        n.b.a_2.b(ConsumeDetailModelFactory.create(
            consumeDetailModuleParam, consumeDetailModelProvider));
    // The CityView view is built from the module alone. It does not depend on the model or on the
    // app component.
    this.consumeDetailViewProvider = n.b.a_2.b(ConsumeDetailViewFactory.create(consumeDetailModuleParam));
    this.errorHandlerProvider = new app.di.component2.ConsumeDetailComponent.ErrorHandlerProvider(appComponent);
    this.configProvider = new app.di.component2.ConsumeDetailComponent.ConfigProvider(appComponent);
    this.appManagerProvider = new app.di.component2.ConsumeDetailComponent.AppManagerProvider(appComponent);
    // The presenter receives the same applicationProvider instance as the model, and the
    // interface-typed repository rather than the concrete model.
    this.consumeDetailPresenterProvider =
        n.b.a_2.b(ConsumeDetailPresenterFactory.create(
            consumeDetailRepositoryProvider,
            consumeDetailViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ConsumeDetailFragment fragment) {
    injectConsumeDetailFragment(fragment);
  }

  /**
   * Only the presenter is set, fetched through get() on every call.
   */
  public final ConsumeDetailFragment injectConsumeDetailFragment(
      ConsumeDetailFragment instance) {
    FragmentMembersInjectors.BaseFragmentInjector.injectPresenter(
        instance, consumeDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public ConsumeDetailModule module;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    /**
     * The component captures module and appComponent as they are when build() runs. Later setter
     * calls on this builder do not reach an already built component.
     */
    public ConsumeDetailComponent2 build() {
      n.b.d.a(module, ConsumeDetailModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new app.di.component2.ConsumeDetailComponent(module, appComponent);
    }

    public Builder consumeDetailModule(
        ConsumeDetailModule consumeDetailModule) {
      this.module = n.b.d.b(consumeDetailModule);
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
