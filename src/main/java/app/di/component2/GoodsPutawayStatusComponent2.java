/*
 * Builds a PersonMovementPresenter-style wiring for GoodsPutawayStatusFragment: a
 * GoodsPutawayStatusPresenter is assembled from a GoodsPutawayStatusModule and an AppComponent and
 * handed to the fragment. The Builder collects both inputs, the constructor runs initialize once
 * to lay out the chain of providers, and inject pulls the presenter from that chain. The six
 * nested adapters turn AppComponent getters into Providers that ask the AppComponent afresh on
 * every call. The model, contract model, view and presenter providers are wrapped in DoubleCheck,
 * so each is built at most once per component instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.GoodsPutawayStatusFactory;
import app.di.factory.GoodsPutawayStatusModule;
import app.di.factory.MyGoodViewFactory;
import app.mvp.contract.GoodsModel;
import app.mvp.contract.MyGoodView;
import app.di.model2.GoodsPutawayStatusModelFactory;
import app.di.presenter.GoodsPutawayStatusPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import com.jalverex.chat.mvp.model.GoodsPutawayStatusModel;
import com.jalverex.chat.mvp.presenter.GoodsPutawayStatusPresenter;
import com.jalverex.chat.mvp.ui.fragment.GoodsPutawayStatusFragment;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsPutawayStatusComponent2 implements GoodsPutawayStatusComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Concrete model built by GoodsPutawayStatusModelFactory from the repository manager, Gson and
   * Application providers; it reaches the presenter only through modelComponent.
   */
  public Provider<GoodsPutawayStatusModel> modelProvider;

  /**
   * GoodsModel handed to the presenter, obtained from the module with modelProvider passed in as
   * input.
   */
  public Provider<GoodsModel> modelComponent;

  /**
   * MyGoodView taken from the module alone; no AppComponent value goes into it.
   */
  public Provider<MyGoodView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiProvider;

  public Provider<AppManager> configProvider;

  public Provider<GoodsPutawayStatusPresenter> presenterProvider;

  /**
   * Construction does all the wiring but fetches nothing: the adapters only call appComponent
   * inside get(), and DoubleCheck.provider does not call the provider it wraps.
   */
  public GoodsPutawayStatusComponent2(GoodsPutawayStatusModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GoodsPutawayStatusFragment fragment) {
    injectFragment(fragment);
  }

  public final void initialize(GoodsPutawayStatusModule module, AppComponent appComponent) {
    // The three adapters must be assigned before the model factory line, because create() receives
    // the field values as they are at that moment; moving this block lower would hand the factory
    // null providers.
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first result: the first get() builds one GoodsPutawayStatusModel and
    // every later get() on this component returns that same object.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
                GoodsPutawayStatusModelFactory.create(
                    this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.modelComponent =
        dagger.internal.DoubleCheck.provider(
                GoodsPutawayStatusFactory.create(module, modelProvider));
    this.moduleProvider = dagger.internal.DoubleCheck.provider(MyGoodViewFactory.create(module));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.apiProvider = new ApiProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    // All six providers must already be assigned here, and they are passed by position in the
    // order GoodsPutawayStatusPresenterFactory.create expects.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            GoodsPutawayStatusPresenterFactory.create(
                modelComponent,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                apiProvider,
                configProvider));
  }

  public final GoodsPutawayStatusFragment injectFragment(GoodsPutawayStatusFragment instance) {
    // Because presenterProvider is a DoubleCheck, the first call builds the presenter, and a
    // second fragment injected through the same component receives the very same presenter.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public GoodsPutawayStatusModule module;

    public AppComponent appComponent;

    public Builder() {}

    public Builder module(GoodsPutawayStatusModule module) {
      // checkNotNull throws NullPointerException on null, so the field only ever holds a real
      // module; calling the setter again replaces the earlier value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsPutawayStatusComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the class; for example
      // builder().appComponent(c).build() fails here on the module.
      Preconditions.checkBuilderRequirement(module, GoodsPutawayStatusModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsPutawayStatusComponent2(module, appComponent);
    }
  }

  /**
   * This adapts appComponent.repositoryManager() to a Provider. The five classes below do the same with other
   * methods of appComponent.
   */
  public static class CacheProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If appComponent.repositoryManager() returns null, this throws NullPointerException with
      // the message shown; nothing is cached, so each get() asks appComponent again.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
