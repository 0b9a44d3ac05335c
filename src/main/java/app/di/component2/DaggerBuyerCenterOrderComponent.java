/*
 * Builds and injects the dependencies of a BuyerCenterOrderActivity from a BuyerCenterOrderModule
 * and a shared AppComponent. Builder checks that both inputs are present and passes them to the
 * constructor, which wires every provider in initialize. The AppComponent's services reach the
 * graph through small adapter classes that ask the AppComponent again on every get(). The model,
 * the two module bindings, the presenter, the titles array and the fragment list are wrapped in
 * DoubleCheck, so each is created once per component instance. inject then hands the presenter,
 * the titles and the fragments to the activity.
 */
package app.di.component2;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.di.factory.BuyerCenterOrderModule;
import app.di.factory.BuyerCenterOrderModule_Factory;
import app.di.factory.BuyerCenterOrderModule_Factory2;
import app.di.factory.ShareStringArrayFactory;
import app.di.factory.FragmentListFactory3;
import app.mvp.contract.OrderModel;
import app.mvp.contract.OrderView;
import app.di.model2.BuyerCenterOrderModelFactory;
import app.di.presenter.BuyerCenterOrderPresenterFactory;
import app.injection.activity.BuyerCenterOrderActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.BuyerCenterOrderModel;
import com.jalverex.chat.mvp.presenter.BuyerCenterOrderPresenter;
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its own memoized providers, so two components built from the same module and
 * AppComponent produce separate presenters, title arrays and fragment lists.
 */
public final class DaggerBuyerCenterOrderComponent implements BuyerCenterOrderActivityComponent {
  /**
   * These fields are public and non-final but are assigned only in initialize; a factory created
   * there keeps the Provider object it was given, so reassigning a field afterwards does not reach
   * factories that already captured the old one.
   */
  public Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds the model and every later get() returns that same instance to
   * repositoryProvider.
   */
  public Provider<BuyerCenterOrderModel> model;

  public Provider<OrderModel> repositoryProvider;

  public Provider<OrderView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> chatProvider;

  public Provider<com.jess.arms.integration.AppManager> activityProvider;

  public Provider<BuyerCenterOrderPresenter> presenterProvider;

  /**
   * Memoized, so every injection through this component hands injectTitles the same array
   * instance.
   */
  public Provider<String[]> orderStatusesProvider;

  public Provider<ArrayList<Fragment>> fragmentsProvider;

  /**
   * Makes no null checks of its own; Builder.build is where a missing module or AppComponent is
   * rejected.
   */
  public DaggerBuyerCenterOrderComponent(
      BuyerCenterOrderModule buyerCenterOrderModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(buyerCenterOrderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before it is passed to a create call, or the
   * factory would capture a still-null field. The adapters come first, then the model, the module
   * bindings and the presenter, whose inputs all exist by that point.
   */
  public final void initialize(final BuyerCenterOrderModule buyerCenterOrderModuleParam,
                          final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Nothing is built yet; the factory only receives the three adapters, and the model is created
    // on the first model.get(), which happens when the presenter chain is first resolved.
    this.model =
        DoubleCheck.provider(
            BuyerCenterOrderModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // Must follow the model assignment because it takes model as input; the module instance
    // captured here is the one every later module binding uses.
    this.repositoryProvider =
        DoubleCheck.provider(BuyerCenterOrderModule_Factory.create(buyerCenterOrderModuleParam, model));
    this.moduleProvider = DoubleCheck.provider(BuyerCenterOrderModule_Factory2.create(buyerCenterOrderModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.chatProvider = new ChatProvider(appComponentParam);
    this.activityProvider = new ActivityProvider(appComponentParam);
    // The argument order is the order of the factory's create parameters. The memoized module
    // bindings are mixed with the uncached AppComponent adapters, and only the presenter built
    // from them is cached.
    this.presenterProvider =
        DoubleCheck.provider(
            BuyerCenterOrderPresenterFactory.create(
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                chatProvider,
                activityProvider));
    // The titles and fragments come from the module alone and do not depend on the presenter.
    this.orderStatusesProvider = DoubleCheck.provider(ShareStringArrayFactory.create(buyerCenterOrderModuleParam));
    this.fragmentsProvider = DoubleCheck.provider(FragmentListFactory3.create(buyerCenterOrderModuleParam));
  }

  @Override
  public void inject(BuyerCenterOrderActivity activity) {
    injectMembers(activity);
  }

  /**
   * Injects the presenter, then the titles, then the fragments. If building the presenter throws,
   * for example because an AppComponent method returned null, the activity receives none of the
   * three. Returns the same instance it was given.
   */
  public final BuyerCenterOrderActivity injectMembers(BuyerCenterOrderActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    BuyerCenterOrderActivityInjector.injectTitles(instance, orderStatusesProvider.get());
    BuyerCenterOrderActivityInjector.injectFragments(instance, fragmentsProvider.get());
    return instance;
  }

  /**
   * Holds no instance of its own: every get() calls appComponent.appManager() again and returns
   * whatever it yields at that moment.
   */
  public static class ActivityProvider implements Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ActivityProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null result becomes a NullPointerException with this message instead of reaching the
      // presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ChatProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ChatProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from appComponent.rxErrorHandler() becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The setters may be called in any order and more than once, with the last value kept. build may
   * also be called repeatedly, and each call gives a new component with its own memoized
   * instances.
   */
  public static final class Builder {
    public BuyerCenterOrderModule buyerCenterOrderModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder buyerCenterOrderModule(
        BuyerCenterOrderModule buyerCenterOrderModule) {
      // A null module is rejected here with a NullPointerException, so a value stored through this
      // setter is never null.
      this.buyerCenterOrderModule = Preconditions.checkNotNull(buyerCenterOrderModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BuyerCenterOrderActivityComponent build() {
      // If either setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing class, before any provider exists.
      Preconditions.checkBuilderRequirement(buyerCenterOrderModule, BuyerCenterOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerBuyerCenterOrderComponent(buyerCenterOrderModule, appComponent);
    }

}}
