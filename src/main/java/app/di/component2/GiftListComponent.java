/*
 * Wires the gift-list screen: a GiftListFragment passed to inject receives a presenter built from
 * a chain of providers. The builder requires a GiftListModule and an app component, and the
 * constructor then runs initialize once to create every provider. Six nested providers forward to
 * the app component for the repository manager, Gson, Application, error handler, image loader and
 * AppManager. These feed GiftListModelFactory, the two module-based factories and finally
 * GiftListPresenterFactory. The model, the model-side contract, the view and the presenter are
 * each wrapped in DoubleCheck, so one component yields one instance of each.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.GiftListModel;
import com.jalverex.chat.mvp.presenter.GiftListPresenter;
import com.jalverex.chat.mvp.ui.fragment.GiftListFragment;
import com.google.gson.Gson;

import app.di.factory.GiftListFactory;
import app.di.factory.GiftListModule;
import app.di.factory.GiftListViewFactory;
import app.mvp.contract.GiftRecordModel2;
import app.mvp.contract.GiftRecordView;
import app.di.model2.GiftListModelFactory;
import app.di.presenter.GiftListPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;

/**
 * Every provider field is public and non-final and stays null until initialize assigns it;
 * initialize is called only from the constructor.
 */
public final class GiftListComponent implements GiftListComponent2 {
  public javax.inject.Provider<IRepositoryManager> settingsProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Because of the DoubleCheck wrapper, this holds at most one GiftListModel per component, and
   * interactorProvider is built on top of it.
   */
  public javax.inject.Provider<GiftListModel> giftListModel;

  public javax.inject.Provider<GiftRecordModel2> interactorProvider;

  /**
   * Despite its name, this yields the GiftRecordView, made from the module alone with no input
   * from the app component.
   */
  public javax.inject.Provider<GiftRecordView> repositoryProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<ImageLoader> serviceApiProvider;

  public javax.inject.Provider<AppManager> configProvider;

  public javax.inject.Provider<GiftListPresenter> giftListPresenter;

  /**
   * Calling this directly skips the builder's null checks. A null app component would be kept by
   * each nested provider and would fail with a NullPointerException only on that provider's first
   * get().
   */
  public GiftListComponent(GiftListModule giftListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(giftListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GiftListFragment fragment) {
    // The presenter provider caches its instance, so injecting two fragments through one component
    // hands both the same GiftListPresenter.
    injectGiftListFragment(fragment);
  }

  /**
   * Order matters because each create call receives the provider objects themselves. The settings,
   * Gson and application providers must be assigned before the model factory call, and the model,
   * view and app-component providers before the presenter call, or those factories would receive
   * null.
   */
  public final void initialize(final GiftListModule giftListModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck calls through to the factory's provider on the first get() only and returns that
    // cached model on every later call.
    this.giftListModel = dagger.internal.DoubleCheck.provider(GiftListModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.interactorProvider = dagger.internal.DoubleCheck.provider(GiftListFactory.create(giftListModuleParam, giftListModel));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(GiftListViewFactory.create(giftListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    // Nothing is constructed here; the presenter is first built when something calls get() on this
    // provider, such as injectGiftListFragment.
    this.giftListPresenter = dagger.internal.DoubleCheck.provider(GiftListPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
  }

  public final GiftListFragment injectGiftListFragment(GiftListFragment instance) {
    // If building the presenter pulls a null from the app component, the nested provider's
    // checkNotNull throws a NullPointerException, and it surfaces from this call.
    BaseFragmentInjector.injectPresenter(instance, giftListPresenter.get());
    return instance;
  }

  /**
   * Both the module and the app component must be set before build(). A skipped setter leaves its
   * field null, and build() passes it to Preconditions.a with its class.
   */
  public static final class Builder {
    public GiftListModule giftListModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for a missing value. The module is
     * checked first, so when both are missing the error concerns GiftListModule.
     */
    public GiftListComponent2 build() {
      Preconditions.checkBuilderRequirement(giftListModule, GiftListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new GiftListComponent(giftListModule, appComponent);
    }

    /**
     * Despite the method name, this sets the GiftListModule. The argument goes to Preconditions.b before it is
     * stored.
     */
    public Builder rookieGiftModule(GiftListModule giftListModule) {
      Preconditions.checkNotNull(giftListModule);
      this.giftListModule = giftListModule;
      return this;
    }

    /**
     * A null argument is rejected here with a NullPointerException instead of at build(). Calling
     * it again replaces the earlier component.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the app component on every get() and keeps nothing here. The message given to Preconditions.c
   * states that these component methods are not to return null.
   */
  public static class AppSettingsProvider implements javax.inject.Provider<IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appSettingsHolder;

    public AppSettingsProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appSettingsHolder = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appSettingsHolder.repositoryManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Like the repository-manager provider, this asks the app component for Gson on each get() and
   * throws a NullPointerException carrying the shown message if it gets null back.
   */
  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent gsonHolder;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.gsonHolder = appComponentParam;
    }

    @Override
    public Gson get() {
      Gson instance = gsonHolder.gson();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The same forwarding applies to the Application, which is passed to both the model factory and
   * the presenter factory, so both read from one app component.
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent applicationHolder;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.applicationHolder = appComponentParam;
    }

    @Override
    public Application get() {
      Application instance = applicationHolder.application();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Reads AppManager() on each call. The handler is not held by this class.
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent errorHandlerHolder;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.errorHandlerHolder = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = errorHandlerHolder.rxErrorHandler();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The field name aside, this supplies the ImageLoader from imageLoader() on each get(), with the
   * same null check.
   */
  public static class ServiceApiProvider implements javax.inject.Provider<ImageLoader> {
    public final com.jess.arms.di.component.AppComponent serviceApiHolder;

    public ServiceApiProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.serviceApiHolder = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = serviceApiHolder.imageLoader();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the AppManager from appManager() with no caching of its own, so repeated calls return
   * whatever the app component returns each time.
   */
  public static class AppConfigProvider implements javax.inject.Provider<AppManager> {
    public final com.jess.arms.di.component.AppComponent appConfigHolder;

    public AppConfigProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appConfigHolder = appComponentParam;
    }

    @Override
    public AppManager get() {
      AppManager instance = appConfigHolder.appManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
