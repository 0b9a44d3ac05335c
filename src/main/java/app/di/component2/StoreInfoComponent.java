/*
 * Assembles the dependencies of StoreInfoActivity and injects a StoreInfoPresenter and an
 * RxErrorHandler into it. Builder supplies a StoreInfoModule and an AppComponent; the constructor
 * keeps the AppComponent and runs initialize. initialize turns AppComponent-backed repository
 * manager, Gson and Application providers into a cached StoreInfoModel. It wraps that model
 * through the module into the StoreInfoContract repository and takes the StoreInfoView from the
 * module. These, with the error handler, image loader and AppManager, feed a cached presenter.
 * injectStoreInfoActivity sets the presenter, then fetches the error handler straight from the
 * stored AppComponent.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.StoreInfoViewFactory;
import app.di.factory.StoreInfoModule;
import app.mvp.contract.StoreInfoContract;
import app.mvp.contract.StoreInfoView;
import app.di.model2.StoreInfoModelFactory;
import app.di.presenter.StoreInfoPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import app.activity.di.StoreInfoActivityInjector;

import com.jalverex.chat.mvp.model.StoreInfoModel;
import com.jalverex.chat.mvp.presenter.StoreInfoPresenter;
import com.jalverex.chat.mvp.ui.activity.StoreInfoActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreInfoComponent implements StoreInfoActivityComponent {
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized per component: built once, on the first get(), from the three AppComponent-backed
   * providers.
   */
  public javax.inject.Provider<StoreInfoModel> storeInfoModelProvider;

  /**
   * Held as StoreInfoContract, the repository type the presenter factory receives.
   */
  public javax.inject.Provider<StoreInfoContract> storeInfoRepositoryProvider;

  public javax.inject.Provider<StoreInfoView> storeInfoViewProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so every activity injected by one component shares this presenter.
   */
  public javax.inject.Provider<StoreInfoPresenter> storeInfoPresenterProvider;

  /**
   * Stored because injectStoreInfoActivity reads rxErrorHandler() from it directly.
   */
  public final com.jess.arms.di.component.AppComponent appComponent;

  public StoreInfoComponent(
      StoreInfoModule storeInfoModuleParam,
      com.jess.arms.di.component.AppComponent appComponent) {

    this.appComponent = appComponent;
    initialize(storeInfoModuleParam, appComponent);
  }

  /**
   * Set storeInfoModule and appComponent on the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run in dependency order: each create call gets the provider fields as they are at that
   * point, so assigning a field after a line that passes it would pass null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final StoreInfoModule storeInfoModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {

    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // StoreInfoModelFactory here is the imported app.di.model2 class, which makes the concrete
    // model.
    this.storeInfoModelProvider = dagger.internal.DoubleCheck.provider(StoreInfoModelFactory.create(dataServiceProvider,
        gsonProvider,
        applicationProvider));
    // The class of the same simple name from app.di.factory is spelled out in full because the
    // model2 one owns the import; it builds the StoreInfoContract repository from the module and
    // the cached model.
    this.storeInfoRepositoryProvider =
        dagger.internal.DoubleCheck.provider(app.di.factory.StoreInfoModelFactory.create(storeInfoModuleParam, storeInfoModelProvider));
    // StoreInfoViewFactory builds the StoreInfoView from the module alone.
    this.storeInfoViewProvider = dagger.internal.DoubleCheck.provider(StoreInfoViewFactory.create(storeInfoModuleParam));
    // Not memoized: every get() asks AppComponent again and rejects a null answer with
    // NullPointerException.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);

    // The six arguments are positional and follow the parameter order of
    // StoreInfoPresenterFactory.create.
    this.storeInfoPresenterProvider =
        dagger.internal.DoubleCheck.provider(StoreInfoPresenterFactory.create(
            storeInfoRepositoryProvider,
            storeInfoViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  /**
   * Delegates to injectStoreInfoActivity; its return value is unused.
   */
  @Override
  public void inject(StoreInfoActivity activity) {
    injectStoreInfoActivity(activity);
  }

  /**
   * The presenter is set first, then the error handler. The handler is fetched from
   * appComponent.rxErrorHandler() on each call, the same method errorHandlerProvider reads.
   */
  public final StoreInfoActivity injectStoreInfoActivity(
      StoreInfoActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, storeInfoPresenterProvider.get());
    // A null from rxErrorHandler() throws NullPointerException here, after the presenter is
    // already set on the activity.
    StoreInfoActivityInjector.injectRxErrorHandler(instance, dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both fields start null. The setters throw NullPointerException on null input, build() throws
   * IllegalStateException for whichever is unset (module checked first), and a repeated setter
   * call keeps the newest value.
   */
  public static final class Builder {
    public StoreInfoModule module;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {}

    /**
     * Returns the StoreInfoActivityComponent interface; each call builds a fresh component with
     * empty caches.
     */
    public StoreInfoActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, StoreInfoModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new app.di.component2.StoreInfoComponent(module, appComponent);
    }

    public Builder storeInfoModule(StoreInfoModule storeInfoModule) {
      this.module = dagger.internal.Preconditions.checkNotNull(storeInfoModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.appManager() on every get() and keeps no result. The dagger.internal.Preconditions.c message says this value
   * is not allowed to be null. The providers below repeat this with their own appComponent
   * methods.
   */
  public static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory; the activity's handler is fetched separately in
   * injectStoreInfoActivity.
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to both the model factory and the presenter factory.
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the model factory only.
   */
  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the model factory only, as its repository-manager source.
   */
  public static class DataServiceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public DataServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
