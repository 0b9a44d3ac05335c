/*
 * Builds the dependencies for MyShopActivity and injects its MyShopPresenter. Builder collects a
 * MyShopModule and an AppComponent, and the constructor runs initialize. initialize chains
 * AppComponent-backed providers into a MyShopModel, turns that model through the module into the
 * MyStoreModel repository, and takes the MyStoreView from the module. These, with the error
 * handler, image loader and AppManager, feed the presenter. The model, repository, view and
 * presenter are each memoized with DoubleCheck, so one component gives every injected activity the
 * same presenter, while the other six providers query AppComponent afresh on each get().
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MyShopModelFactory;
import app.di.factory.MyShopModule;
import app.di.factory.MyShopViewFactory;
import app.mvp.contract.MyStoreModel;
import app.mvp.contract.MyStoreView;
import app.di.presenter.MyShopPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import com.jalverex.chat.mvp.model.MyShopModel;
import com.jalverex.chat.mvp.presenter.MyShopPresenter;
import com.jalverex.chat.mvp.ui.activity.MyShopActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyShopComponent implements MyShopActivityComponent {
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: built on the first get() from the data-service, Gson and Application
   * providers, then reused.
   */
  public javax.inject.Provider<MyShopModel> myShopModelProvider;

  /**
   * Holds the MyStoreModel-typed repository that the presenter factory receives; the concrete
   * MyShopModel stays behind myShopModelProvider.
   */
  public javax.inject.Provider<MyStoreModel> myShopRepositoryProvider;

  public javax.inject.Provider<MyStoreView> myShopViewProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject calls on one component share a single presenter.
   */
  public javax.inject.Provider<MyShopPresenter> myShopPresenterProvider;

  public MyShopComponent(MyShopModule myShopModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    // All providers are created here; the objects they make are built later, on their first get().
    initialize(myShopModuleParam, appComponent);
  }

  /**
   * Start here: set myShopModule and appComponent on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each create call receives the provider fields current at
   * that moment; a field passed before its assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final MyShopModule myShopModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {

    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.gsonProvider = new  GsonProvider(appComponent);
    this.applicationProvider = new  ApplicationProvider(appComponent);
    // This name is fully qualified because MyShopModelFactory is already imported from
    // app.di.factory. That imported class, on the next line, turns the module plus this
    // model into the MyStoreModel-typed repository.
    this.myShopModelProvider = dagger.internal.DoubleCheck.provider(app.di.model2.MyShopModelFactory.create(dataServiceProvider,
        gsonProvider,
        applicationProvider));
    this.myShopRepositoryProvider =
        dagger.internal.DoubleCheck.provider(MyShopModelFactory.create(myShopModuleParam, myShopModelProvider));
    // The view needs only the module, so it has no link to the model chain; it is cached per
    // component.
    this.myShopViewProvider = dagger.internal.DoubleCheck.provider(MyShopViewFactory.create(myShopModuleParam));
    // These three stay uncached: each get() asks AppComponent again and throws
    // NullPointerException if it answers null.
    this.errorHandlerProvider = new  ErrorHandlerProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    this.appManagerProvider = new  AppManagerProvider(appComponent);
    // applicationProvider is the same object handed to the model above, so both read Application
    // through appComponent.application().
    this.myShopPresenterProvider =
        dagger.internal.DoubleCheck.provider(MyShopPresenterFactory.create(
            myShopRepositoryProvider,
            myShopViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  /**
   * Forwards to injectMyShopActivity and ignores the returned activity.
   */
  @Override
  public void inject(MyShopActivity activity) {
    injectMyShopActivity(activity);
  }

  /**
   * Only the presenter is set, through ActivityPresenterInjector. The first call on a component
   * creates the presenter and later calls reuse it. The same activity is returned.
   */
  public final MyShopActivity injectMyShopActivity(
      MyShopActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, myShopPresenterProvider.get());
    return instance;
  }

  /**
   * myShopModule and appComponent start null. The setters throw NullPointerException on null
   * input, and build() throws IllegalStateException naming the class of whichever is still unset,
   * with the module checked first.
   */
  public static final class Builder {
    public MyShopModule myShopModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    /**
     * Returns the MyShopActivityComponent interface; every call constructs a fresh MyShopComponent
     * with empty caches.
     */
    public MyShopActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(myShopModule, MyShopModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new app.di.component2.MyShopComponent(myShopModule, appComponent);
    }

    public Builder myShopModule(MyShopModule myShopModule) {
      this.myShopModule = dagger.internal.Preconditions.checkNotNull(myShopModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.appManager() on every get() and keeps no result. The dagger.internal.Preconditions.c message says this value
   * is not allowed to be null. The providers below follow the same pattern, each with its own
   * appComponent method.
   */
  public static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory.
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches only the model factory.
   */
  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches only the model factory, as its repository-manager source.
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
