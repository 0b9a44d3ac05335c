/*
 * Builds the dependency graph for a DeductionSetDetailsActivity and injects the presenter into it.
 * The Builder takes a DeductionSetDetailsModule and an AppComponent. initialize() wires the
 * providers so that the DeductionSetDetailsModel feeds the module's CartModel, and the CartModel,
 * the module's CartView and four AppComponent values feed DeductionSetDetailsPresenterFactory.
 * Every provider is stored in a field of this instance, and injection only reads from them.
 * Separate component instances therefore each build their own model and presenter.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.DeductionSetDetailsModule;
import app.di.factory.DeductionSetDetailsViewFactory;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a DeductionSetDetailsActivity from a DeductionSetDetailsModule and an AppComponent. Only a
 * presenter is injected, and it is cached per component instance.
 */
public final class DaggerDeductionSetDetailsComponent implements DeductionSetDetailsActivityComponent {
  public Provider<IRepositoryManager> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached with DoubleCheck: the first get() builds the model from the repository manager, Gson
   * and Application, and later calls return that instance.
   */
  public Provider<DeductionSetDetailsModel> deductionSetDetailsModelProvider;

  /**
   * Supplies the CartModel from the module, given the cached DeductionSetDetailsModel. It is built
   * once per component.
   */
  public Provider<CartModel> cartModelProvider;

  /**
   * Supplies the CartView from the module, built once per component.
   */
  public Provider<CartView> cartViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The cached presenter. Repeated inject() calls on one component all receive this same object.
   */
  public Provider<DeductionSetDetailsPresenter> deductionPresenterProvider;

  /**
   * The constructor does nothing except call initialize(), so every provider field is set before
   * any inject() call can run.
   */
  public DaggerDeductionSetDetailsComponent(
      DeductionSetDetailsModule deductionSetDetailsModuleParam, AppComponent appComponent) {

    initialize(deductionSetDetailsModuleParam, appComponent);
  }

  /**
   * Use as builder().deductionSetDetailsModule(m).appComponent(c).build(). The two setters may be
   * called in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call reads a field assigned above it. Reordering these statements would hand a
   * null provider to a factory. For example, cartModelProvider has to exist before
   * DeductionSetDetailsPresenterFactory.create receives it.
   */
  public final void initialize(
      final DeductionSetDetailsModule deductionSetDetailsModuleParam,
      final AppComponent appComponent) {
    // These wrappers only keep the appComponent reference, so building the component calls none of
    // its methods.
    this.serviceProvider = new AppServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.deductionSetDetailsModelProvider =
        DoubleCheck.provider(
            DeductionSetDetailsModelFactory.create(
                serviceProvider, gsonProvider, applicationProvider));
    this.cartModelProvider =
        DoubleCheck.provider(
            ProvideDeductionSetDetailsFactory.create(
                deductionSetDetailsModuleParam, deductionSetDetailsModelProvider));
    this.cartViewProvider =
        DoubleCheck.provider(DeductionSetDetailsViewFactory.create(deductionSetDetailsModuleParam));
    // Not cached here. Each get() calls AppManager(), imageLoader() or appManager() on appComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    // Despite its ServiceProvider class name, this supplies the ImageLoader.
    this.imageLoaderProvider = new ServiceProvider(appComponent);
    // ConfigProvider supplies the AppManager from appManager().
    this.appManagerProvider = new ConfigProvider(appComponent);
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
   * Only the presenter is injected here. Its first get() builds the cached chain, and later calls
   * reuse it. The method returns its argument.
   */
  public final DeductionSetDetailsActivity injectDeductionSetDetailsActivity(
      DeductionSetDetailsActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, deductionPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The fields are public, so build() checks them again for null
   * whether or not the setters were used.
   */
  public static final class Builder {
    public DeductionSetDetailsModule deductionSetDetailsModule;

    public AppComponent appComponent;

    public Builder() {}

    public DeductionSetDetailsActivityComponent build() {
      // If the module was never set, this throws IllegalStateException naming
      // DeductionSetDetailsModule.
      Preconditions.checkBuilderRequirement(
          deductionSetDetailsModule, DeductionSetDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeductionSetDetailsComponent(deductionSetDetailsModule, appComponent);
    }

    public Builder deductionSetDetailsModule(
        DeductionSetDetailsModule deductionSetDetailsModule) {
      // This rejects null straight away with NullPointerException. A second call overwrites the
      // earlier value.
      this.deductionSetDetailsModule = Preconditions.checkNotNull(deductionSetDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null throws immediately, and the last non-null value wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider forwards to one AppComponent method and stores nothing else.
   */
  public static class AppServiceProvider implements Provider<IRepositoryManager> {
    /**
     * This is the only state the wrapper holds, and it cannot change after construction.
     */
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If repositoryManager() returns null, this throws NullPointerException with the message below at get()
      // time, not during build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // If gson() returns null, the failure appears as NullPointerException at this get(), never
      // during build().
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // application() is queried again on every get(), with no local caching.
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Each call goes back to rxErrorHandler(). Only AppComponent decides whether the instances
      // are shared.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // imageLoader() is fetched again on each get(), and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same forwarding pattern: appManager() is called on every get(), and a null result throws.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
