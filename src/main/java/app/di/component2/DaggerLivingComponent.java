/*
 * Builds the dependency graph for a LivingActivity and injects it. The Builder supplies a
 * LivingModule and an AppComponent. The constructor stores the AppComponent, and initialize()
 * wires a cached LivingModel into the module's LiveModel, which together with the module's
 * LiveEndView and four AppComponent values feeds a cached LivingPresenter. Injection sets two
 * members in fixed order: the presenter from its provider, then an error handler taken straight
 * from the stored AppComponent. A null from rxErrorHandler() therefore fails the injection itself.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.LivingFactory;
import app.di.factory.LivingModule;
import app.di.factory.ProvideDataFactory;
import app.mvp.contract.LiveEndView;
import app.mvp.contract.LiveModel;
import app.di.model2.LivingModelFactory;
import app.di.presenter.LivingPresenterFactory;
import app.injection.activity.LivingActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.LivingModel;
import com.jalverex.chat.mvp.presenter.LivingPresenter;
import com.jalverex.chat.mvp.ui.activity.LivingActivity;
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
 * Wires a LivingActivity from a LivingModule and an AppComponent. Unlike the presenter, the error handler
 * given to the activity is not cached here.
 */
public final class DaggerLivingComponent implements LivingActivityComponent {
  /**
   * Kept as a field because injectLivingActivity calls appComponent.rxErrorHandler() directly on every
   * injection.
   */
  public final AppComponent appComponent;

  public Provider<IRepositoryManager> serviceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached with DoubleCheck: the first get() builds the LivingModel, and it is then reused for
   * this component's lifetime.
   */
  public Provider<LivingModel> livingModelProvider;

  /**
   * Supplies the LiveModel produced by the module from the cached LivingModel. It is built once
   * per component.
   */
  public Provider<LiveModel> liveModelProvider;

  /**
   * Supplies the LiveEndView from the module, cached per component.
   */
  public Provider<LiveEndView> liveEndViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The cached LivingPresenter. Every inject() on this component hands out the same instance.
   */
  public Provider<LivingPresenter> livingPresenterProvider;

  public DaggerLivingComponent(LivingModule livingModuleParam, AppComponent appComponent) {
    // The field is final, so it must be assigned in the constructor. It is set before initialize()
    // runs.
    this.appComponent = appComponent;
    initialize(livingModuleParam, appComponent);
  }

  /**
   * Callers set livingModule(...) and appComponent(...) and then call build(). A missing value
   * makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create() call reads fields assigned above it. Moving an assignment below its first use
   * would pass null. For example, liveModelProvider and liveEndViewProvider must exist before
   * LivingPresenterFactory.create reads them.
   */
  public final void initialize(final LivingModule livingModuleParam, final AppComponent appComponent) {
    // These wrappers only keep the reference, so no AppComponent method runs while the component
    // is built.
    this.serviceProvider = new AppServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.livingModelProvider =
        DoubleCheck.provider(
            LivingModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    this.liveModelProvider =
        DoubleCheck.provider(LivingFactory.create(livingModuleParam, livingModelProvider));
    this.liveEndViewProvider =
        DoubleCheck.provider(ProvideDataFactory.create(livingModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    // ServiceProvider is the ImageLoader wrapper, and ConfigProvider on the next line is the
    // AppManager wrapper.
    this.imageLoaderProvider = new ServiceProvider(appComponent);
    this.appManagerProvider = new ConfigProvider(appComponent);
    this.livingPresenterProvider =
        DoubleCheck.provider(
            LivingPresenterFactory.create(
                liveModelProvider,
                liveEndViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }


  @Override
  public void inject(LivingActivity activity) {
    injectLivingActivity(activity);
  }

  /**
   * The presenter is injected first. The error handler is fetched afresh from AppManager() rather than from
   * errorHandlerProvider, and a null there throws NullPointerException during injection.
   */
  public final LivingActivity injectLivingActivity(LivingActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, livingPresenterProvider.get());
    LivingActivityInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Both inputs are required. The fields are public, so build() checks them for null no matter how
   * they were set.
   */
  public static final class Builder {
    public LivingModule livingModule;

    public AppComponent appComponent;

    public Builder() {}

    public LivingActivityComponent build() {
      // If the module was never set, this throws IllegalStateException naming LivingModule.
      Preconditions.checkBuilderRequirement(livingModule, LivingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLivingComponent(livingModule, appComponent);
    }

    public Builder livingModule(LivingModule livingModule) {
      // A null argument throws NullPointerException here. Calling the setter again replaces the
      // previous module.
      this.livingModule = Preconditions.checkNotNull(livingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null is rejected immediately, and the last value set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These providers each wrap one AppComponent method. The error handler one serves only the presenter.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // application() is called again on each get(), and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.application(),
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
      // Each get() asks imageLoader() again, with nothing cached locally.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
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
      // A null from gson() fails here with NullPointerException at get() time.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppServiceProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // repositoryManager() is first needed when the LivingModel is built, which happens at the
      // first presenter get().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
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
      // This wrapper feeds only LivingPresenterFactory. The activity's own error handler bypasses
      // it.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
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
      // appManager() is forwarded on every get(), and a null result throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
