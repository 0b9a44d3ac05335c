/*
 * Wires the object graph for ConsumeDetailFragment: a ConsumeDetailModule and an AppComponent go
 * in through Builder, and inject hands the fragment a ConsumeDetailPresenter. The constructor runs
 * initialize, which builds every provider once, in dependency order. AppComponent-backed providers
 * for the repository manager, Gson and Application feed the ConsumeDetailModel. The module turns
 * that model into the LiveGiftModelBase repository and also supplies the CityView. These, plus the
 * error handler, image loader and AppManager, feed the presenter. Model, repository, view and
 * presenter sit behind DoubleCheck, so each is built on first get() and then reused by this
 * component, while the six nested providers re-read AppComponent on every get().
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.ConsumeDetailModelFactory;
import app.di.factory.ConsumeDetailModule;
import app.di.factory.CityViewFactory;
import app.mvp.contract.CityView;
import app.mvp.contract.LiveGiftModelBase;
import app.di.presenter.ConsumeDetailPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import com.jalverex.chat.mvp.model.ConsumeDetailModel;
import com.jalverex.chat.mvp.presenter.ConsumeDetailPresenter;
import com.jalverex.chat.mvp.ui.fragment.ConsumeDetailFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is filled in by initialize during construction, and is only read afterwards
 * by later lines of initialize and by injectConsumeDetailFragment.
 */
public final class ConsumeDetailComponent implements ConsumeDetailComponent2 {
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the model from the repository-manager, Gson
   * and Application providers, and every later get() on this component returns that same instance.
   */
  public javax.inject.Provider<ConsumeDetailModel> consumeDetailModelProvider;

  public javax.inject.Provider<LiveGiftModelBase> consumeDetailRepositoryProvider;

  public javax.inject.Provider<CityView> consumeDetailViewProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so every fragment injected through one component receives the same presenter; a
   * second component made by Builder gets its own.
   */
  public javax.inject.Provider<ConsumeDetailPresenter> consumeDetailPresenterProvider;

  public ConsumeDetailComponent(
      ConsumeDetailModule consumeDetailModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    // AppComponent is not stored on this class; only the nested providers built in initialize keep
    // it.
    initialize(consumeDetailModuleParam, appComponent);
  }

  /**
   * Both consumeDetailModule(...) and appComponent(...) must be called on the returned Builder
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields as they stand when it runs, so
   * every field must be assigned above the line that passes it. Moving the model line above the
   * data-service line, for example, would hand the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final ConsumeDetailModule consumeDetailModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {

    this.dataServiceProvider = new DataServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // This name is fully qualified because ConsumeDetailModelFactory is already imported from
    // app.di.factory. That imported class, on the next line, wraps the module plus this
    // model into the LiveGiftModelBase repository.
    this.consumeDetailModelProvider =
        dagger.internal.DoubleCheck.provider(app.di.model2.ConsumeDetailModelFactory.create(
            dataServiceProvider, gsonProvider, applicationProvider));
    this.consumeDetailRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ConsumeDetailModelFactory.create(
            consumeDetailModuleParam, consumeDetailModelProvider));
    // Built from the module alone and cached, so the presenter gets one CityView per component.
    this.consumeDetailViewProvider = dagger.internal.DoubleCheck.provider(CityViewFactory.create(consumeDetailModuleParam));
    // Not wrapped in DoubleCheck: each get() on these goes back to AppComponent and returns
    // whatever it hands out at that moment, rejecting null.
    this.errorHandlerProvider = new app.di.component2.ConsumeDetailComponent.ErrorHandlerProvider(appComponent);
    this.configProvider = new app.di.component2.ConsumeDetailComponent.ConfigProvider(appComponent);
    this.appManagerProvider = new app.di.component2.ConsumeDetailComponent.AppManagerProvider(appComponent);
    // Arguments are positional and must follow the parameter order of
    // ConsumeDetailPresenterFactory.create; applicationProvider is the same instance passed to the
    // model factory above.
    this.consumeDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(ConsumeDetailPresenterFactory.create(
            consumeDetailRepositoryProvider,
            consumeDetailViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  /**
   * Delegates to injectConsumeDetailFragment and drops the fragment it returns.
   */
  @Override
  public void inject(ConsumeDetailFragment fragment) {
    injectConsumeDetailFragment(fragment);
  }

  /**
   * Sets only the presenter, through BaseFragmentInjector. The first call on a component builds
   * the presenter, and each later call hands over that same one. Returns the fragment it was
   * given.
   */
  public final ConsumeDetailFragment injectConsumeDetailFragment(
      ConsumeDetailFragment instance) {
    BaseFragmentInjector.injectPresenter(
        instance, consumeDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields start null. The setters reject a null argument at once with NullPointerException,
   * build() rejects a field still unset with IllegalStateException, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    public ConsumeDetailModule module;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    /**
     * Each call makes a new component, so its model, repository, view and presenter caches start
     * empty.
     */
    public ConsumeDetailComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, ConsumeDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new app.di.component2.ConsumeDetailComponent(module, appComponent);
    }

    public Builder consumeDetailModule(
        ConsumeDetailModule consumeDetailModule) {
      this.module = dagger.internal.Preconditions.checkNotNull(consumeDetailModule);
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
   * Passed only to the presenter factory; the fragment itself receives no handler here.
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

  /**
   * The one AppComponent-backed provider passed to both the model factory and the presenter
   * factory.
   */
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
   * Feeds only the model factory; the presenter is not given Gson.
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
   * Feeds only the model factory, which receives the repository manager through it.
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
