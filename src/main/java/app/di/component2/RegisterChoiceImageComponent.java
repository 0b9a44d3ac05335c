package app.di.component2;

import android.app.Application;

import app.di.factory.RegisterChoiceImageModule;
import app.di.factory.RegisterChoiceImageProvider;
import app.di.factory.XServiceProvider;
import app.mvp.contract.LiveGiftModel;
import app.mvp.contract.MediaView2;
import app.di.presenter.RegisterChoiceImagePresenterFactory;
import app.mvp.ui.fragment.inject.FragmentMembersInjectors;
import app.mvp.ui.fragment.inject.RegisterChoiceImageFragmentInjector;

import com.jalverex.chat.mvp.model.RegisterChoiceImageModel;
import com.jalverex.chat.mvp.presenter.RegisterChoiceImagePresenter;
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceImageFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the RegisterChoiceImageFragment graph. Unlike components that only hold providers, it
 * also keeps appComponent as a field, because injection reads the error handler straight from it.
 */
public final class RegisterChoiceImageComponent implements RegisterChoiceImageFragmentComponent {
  public r.a.a_2<m.m.a.d.j_2> dataServiceProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<RegisterChoiceImageModel> registerChoiceImageModelProvider;

  public r.a.a_2<LiveGiftModel> registerChoiceImageRepositoryProvider;

  public r.a.a_2<MediaView2> registerChoiceImageViewProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> configProvider;

  public r.a.a_2<m.m.a.d.f> appManagerProvider;

  public r.a.a_2<RegisterChoiceImagePresenter> registerChoiceImagePresenterProvider;

  public final m.m.a.b.a.a_2 appComponent;

  public RegisterChoiceImageComponent(
      RegisterChoiceImageModule registerChoiceImageModuleParam, m.m.a.b.a.a_2 appComponent) {

    // The field is set before initialize runs, so it is in place for any later inject call.
    // initialize itself only reads its parameter, not this field.
    this.appComponent = appComponent;
    initialize(registerChoiceImageModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final RegisterChoiceImageModule registerChoiceImageModuleParam,
      final m.m.a.b.a.a_2 appComponent) {

    // Order matters: each provider field is passed by its current value into the factories below.
    // A provider must therefore be assigned before any line that uses it, or that factory receives
    // null.
    this.dataServiceProvider = new app.di.component2.RegisterChoiceImageComponent.DataServiceProvider(appComponent);
    this.gsonProvider = new app.di.component2.RegisterChoiceImageComponent.GsonProvider(appComponent);
    this.applicationProvider = new app.di.component2.RegisterChoiceImageComponent.ApplicationProvider(appComponent);
    // The model takes the data service, Gson and Application providers.
    // RegisterChoiceImageProvider then builds the LiveGiftModel repository from the module plus
    // this model. XServiceProvider builds the MediaView2 view from the module alone.
    this.registerChoiceImageModelProvider =
        n.b.a_2.b(app.di.model2.RegisterChoiceImageModelFactory.create(
            dataServiceProvider,
            gsonProvider,
            applicationProvider));
    this.registerChoiceImageRepositoryProvider =
        n.b.a_2.b(RegisterChoiceImageProvider.create(
            registerChoiceImageModuleParam, registerChoiceImageModelProvider));
    this.registerChoiceImageViewProvider =
        n.b.a_2.b(XServiceProvider.create(registerChoiceImageModuleParam));
    this.errorHandlerProvider = new app.di.component2.RegisterChoiceImageComponent.ErrorHandlerProvider(appComponent);
    this.configProvider = new app.di.component2.RegisterChoiceImageComponent.ConfigProvider(appComponent);
    this.appManagerProvider = new app.di.component2.RegisterChoiceImageComponent.AppManagerProvider(appComponent);
    // The presenter receives the same applicationProvider instance as the model, and the
    // interface-typed repository rather than the concrete model.
    this.registerChoiceImagePresenterProvider =
        n.b.a_2.b(RegisterChoiceImagePresenterFactory.create(
            registerChoiceImageRepositoryProvider,
            registerChoiceImageViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  @Override
  public void inject(RegisterChoiceImageFragment fragment) {
    injectRegisterChoiceImageFragment(fragment);
  }

  /**
   * The presenter is set first, then the error handler. The handler comes from appComponent.f()
   * directly rather than from errorHandlerProvider, though both call the same method. The
   * presenter gets its handler through errorHandlerProvider.
   */
  public final RegisterChoiceImageFragment injectRegisterChoiceImageFragment(
      RegisterChoiceImageFragment instance) {
    FragmentMembersInjectors.BaseFragmentInjector.injectPresenter(
        instance, registerChoiceImagePresenterProvider.get());
    RegisterChoiceImageFragmentInjector.injectErrorHandler(
        instance,
        n.b.d.c(
            appComponent.f(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public RegisterChoiceImageModule module;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    /**
     * The component captures module and appComponent as they are when build() runs. Later setter
     * calls on this builder do not reach an already built component.
     */
    public RegisterChoiceImageFragmentComponent build() {
      n.b.d.a(module, RegisterChoiceImageModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new app.di.component2.RegisterChoiceImageComponent(module, appComponent);
    }

    public Builder registerChoiceImageModule(
        RegisterChoiceImageModule registerChoiceImageModule) {
      this.module = n.b.d.b(registerChoiceImageModule);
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
