package app.di.component2;

import android.app.Application;

import app.di.factory.DeductionSetDetailsModule;
import app.di.factory.ProvideCartViewFactory;
import app.di.factory.ProvideDeductionSetDetailsFactory;
import app.mvp.contract.CartModel;
import app.mvp.contract.CartView;
import app.di.model2.DeductionSetDetailsModelFactory;
import app.di.presenter.DeductionSetDetailsPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.DeductionSetDetailsModel;
import com.jalverex.chat.mvp.presenter.DeductionSetDetailsPresenter;
import com.jalverex.chat.mvp.ui.activity.DeductionSetDetailsActivity;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import m.m.a.b.a.a_2;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a DeductionSetDetailsActivity from a DeductionSetDetailsModule and an a_2. Only a
 * presenter is injected, and it is cached per component instance.
 */
public final class DaggerDeductionSetDetailsComponent implements DeductionSetDetailsActivityComponent {
  public Provider<j_2> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<DeductionSetDetailsModel> deductionSetDetailsModelProvider;

  public Provider<CartModel> cartModelProvider;

  public Provider<CartView> cartViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<b_2> imageLoaderProvider;

  public Provider<f> appManagerProvider;

  public Provider<DeductionSetDetailsPresenter> deductionPresenterProvider;

  /**
   * The constructor only stores providers. No dependency is created until the first injection asks
   * for one.
   */
  public DaggerDeductionSetDetailsComponent(
      DeductionSetDetailsModule deductionSetDetailsModuleParam, a_2 appComponent) {

    initialize(deductionSetDetailsModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order. A factory's create receives the current field values, so a provider assigned
   * later than its first use would be passed as null and break only on the first get().
   */
  public final void initialize(
      final DeductionSetDetailsModule deductionSetDetailsModuleParam,
      final a_2 appComponent) {
    this.serviceProvider = new AppServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Cached: DeductionSetDetailsModelFactory runs once, on the first get(), and every later get()
    // returns the same model.
    this.deductionSetDetailsModelProvider =
        DoubleCheck.provider(
            DeductionSetDetailsModelFactory.create(
                serviceProvider, gsonProvider, applicationProvider));
    // The CartModel comes from the module and wraps the cached model above, so both share one
    // model instance.
    this.cartModelProvider =
        DoubleCheck.provider(
            ProvideDeductionSetDetailsFactory.create(
                deductionSetDetailsModuleParam, deductionSetDetailsModelProvider));
    this.cartViewProvider =
        DoubleCheck.provider(ProvideCartViewFactory.create(deductionSetDetailsModuleParam));
    // Not cached here. Each get() calls f(), g() or a() on appComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ServiceProvider(appComponent);
    this.appManagerProvider = new ConfigProvider(appComponent);
    // The factory takes its arguments by position. The six providers must stay in the order
    // DeductionSetDetailsPresenterFactory.create declares.
    this.deductionPresenterProvider =
        DoubleCheck.provider(
            DeductionSetDetailsPresenterFactory.create(
                cartModelProvider,
                cartViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DeductionSetDetailsActivity activity) {
    injectDeductionSetDetailsActivity(activity);
  }

  /**
   * The presenter is built lazily on this first call. Later injections through the same component
   * reuse it.
   */
  public final DeductionSetDetailsActivity injectDeductionSetDetailsActivity(
      DeductionSetDetailsActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, deductionPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields must be set before build(). The setters throw NullPointerException on null, and a
   * repeated call overwrites the earlier value.
   */
  public static final class Builder {
    public DeductionSetDetailsModule deductionSetDetailsModule;

    public a_2 appComponent;

    public Builder() {}

    /**
     * Throws IllegalStateException for whichever required value was never set.
     */
    public DeductionSetDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(
          deductionSetDetailsModule, DeductionSetDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerDeductionSetDetailsComponent(deductionSetDetailsModule, appComponent);
    }

    public Builder deductionSetDetailsModule(
        DeductionSetDetailsModule deductionSetDetailsModule) {
      this.deductionSetDetailsModule = Preconditions.checkNotNull(deductionSetDetailsModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider forwards to one a_2 method and stores nothing else.
   */
  public static class AppServiceProvider implements Provider<j_2> {
    public final a_2 appComponent;

    public AppServiceProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      // If i() returns null, this throws NullPointerException with the message below at get()
      // time, not during build().
      return Preconditions.checkNotNull(
          appComponent.i(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final a_2 appComponent;

    public GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final a_2 appComponent;

    public ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<b_2> {
    public final a_2 appComponent;

    public ServiceProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<f> {
    public final a_2 appComponent;

    public ConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
