/*
 * Builds the SpreePresenter for a SpreeActivity from a SpreeModule and an AppComponent.
 * Builder.build() checks both inputs and constructs the component, whose constructor calls
 * initialize to fill the provider fields in dependency order. The adapters forward to AppComponent
 * getters on each call, while the SpreeModel, SpreeModel2, SpreeView and presenter providers are
 * cached by DoubleCheck. inject reads the presenter and gives it to ActivityPresenterInjector
 * along with the activity.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.SpreeFactory;
import app.di.factory.SpreeModule;
import app.di.factory.SpreeViewFactory;
import app.mvp.contract.SpreeModel2;
import app.mvp.contract.SpreeView;
import app.di.model2.SpreeModelFactory;
import app.di.presenter.SpreePresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import com.jalverex.chat.mvp.model.SpreeModel;
import com.jalverex.chat.mvp.presenter.SpreePresenter;
import com.jalverex.chat.mvp.ui.activity.SpreeActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpreeComponent2 implements SpreeComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Concrete SpreeModel, cached per component and used only as input to SpreeFactory.
   */
  public Provider<SpreeModel> modelProvider;

  /**
   * SpreeModel2 produced by SpreeFactory from the module and modelProvider; this is the model type
   * the presenter takes.
   */
  public Provider<SpreeModel2> modelComponent;

  /**
   * SpreeView supplied by the module through SpreeViewFactory.
   */
  public Provider<SpreeView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiProvider;

  public Provider<AppManager> configProvider;

  public Provider<SpreePresenter> presenterProvider;

  /**
   * Providers are connected here, but no object is built until presenterProvider.get() is first
   * called in injectActivity.
   */
  public SpreeComponent2(SpreeModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SpreeActivity activity) {
    injectActivity(activity);
  }

  public final void initialize(SpreeModule module, AppComponent appComponent) {
    // These must be set before SpreeModelFactory.create, which captures the provider objects
    // present in the fields at that moment.
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The DoubleCheck makes the first get() create a SpreeModel and every later get() return that
    // one.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            SpreeModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.modelComponent =
        dagger.internal.DoubleCheck.provider(SpreeFactory.create(module, modelProvider));
    // Cached too, so the module is asked for the view at most once per component.
    this.moduleProvider = dagger.internal.DoubleCheck.provider(SpreeViewFactory.create(module));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.apiProvider = new ApiProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    // Every provider field used here was assigned above; moving this assignment up would give the
    // factory null providers.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SpreePresenterFactory.create(
                modelComponent,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                apiProvider,
                configProvider));
  }

  public final SpreeActivity injectActivity(SpreeActivity instance) {
    // First call creates the presenter; later calls, for example a second SpreeActivity injected
    // with the same component, get the cached presenter again.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public SpreeModule module;

    public AppComponent appComponent;

    public Builder() {}

    public Builder module(SpreeModule module) {
      // NullPointerException on null, so build() never sees a null it was handed directly.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SpreeComponent build() {
      // Throws IllegalStateException naming SpreeModule if module(...) was never called, before
      // the appComponent check runs.
      Preconditions.checkBuilderRequirement(module, SpreeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SpreeComponent2(module, appComponent);
    }
  }

  /**
   * This turns appComponent.repositoryManager() into a Provider. The next five classes do the same with other
   * methods of appComponent.
   */
  public static class CacheProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls appComponent.repositoryManager() on every get(); a null result raises
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApiProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like the other adapters, holds only the AppComponent and performs no caching of its own.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
