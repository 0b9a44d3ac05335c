package app.di.component2;

import android.app.Application;

import app.di.factory.SplashModule;
import app.di.factory.SplashModule_Factory;
import app.di.factory.SplashModule_Factory2;
import app.mvp.contract.ClearView;
import app.mvp.contract.LoginModel;
import app.mvp.model2.SplashModel_Factory;
import app.mvp.presenter.SplashPresenter_Factory;
import app.injection.activity.SplashActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.SplashModel;
import com.jalverex.chat.mvp.presenter.SplashPresenter;
import com.jalverex.chat.mvp.ui.activity.SplashActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the sibling classes, this keeps appComponent as a field because injectMembers reads the
 * error handler from it directly.
 */
public final class DaggerSplashComponent implements SplashComponent {
  public final m.m.a.b.a.a_2 appComponent;

  public Provider<m.m.a.d.j_2> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SplashModel> model;

  public Provider<LoginModel> repositoryProvider;

  public Provider<ClearView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<m.m.a.c.e.b_2> chatProvider;

  public Provider<m.m.a.d.f> activityProvider;

  public Provider<SplashPresenter> presenterProvider;

  public DaggerSplashComponent(SplashModule splashModuleParam, m.m.a.b.a.a_2 appComponentParam) {
    // Assigned before initialize so the field is set before anything can call injectMembers.
    this.appComponent = appComponentParam;
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture field values when called, so assignment order follows dependency order.
   * Reordering so that a factory sees an unassigned field would give it null. Wrapped providers
   * create their object once and reuse it for the life of this instance.
   */
  public final void initialize(final SplashModule splashModuleParam,
      final m.m.a.b.a.a_2 appComponentParam) {
    // No caching in these; every get() calls appComponentParam again.
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.model =
        DoubleCheck.provider(
            SplashModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(SplashModule_Factory.create(splashModuleParam, model));
    this.moduleProvider = DoubleCheck.provider(SplashModule_Factory2.create(splashModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.chatProvider = new ChatProvider(appComponentParam);
    this.activityProvider = new ActivityProvider(appComponentParam);
    // The presenter uses all providers above and therefore comes last.
    this.presenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                chatProvider,
                activityProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectMembers(activity);
  }

  /**
   * The presenter is memoized. The error handler is fetched fresh from appComponent.f() on each
   * injection instead of through errorHandlerProvider, but with the same null check.
   */
  public final SplashActivity injectMembers(SplashActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    SplashActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static class ActivityProvider implements Provider<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public ActivityProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      return Preconditions.checkNotNull(appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ChatProvider implements Provider<m.m.a.c.e.b_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public ChatProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.c.e.b_2 get() {
      return Preconditions.checkNotNull(appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final m.m.a.b.a.a_2 appComponent;

    public ErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from appComponent.f() ends in a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final m.m.a.b.a.a_2 appComponent;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final m.m.a.b.a.a_2 appComponent;

    public GsonProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<m.m.a.d.j_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public ConfigProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.j_2 get() {
      return Preconditions.checkNotNull(appComponent.i(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    public SplashModule splashModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing splashModule or appComponent makes this throw IllegalStateException. The setters
     * throw NullPointerException on null.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, m.m.a.b.a.a_2.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }

}}
