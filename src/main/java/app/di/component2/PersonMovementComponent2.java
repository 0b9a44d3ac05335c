/*
 * Wires a PersonMovementPresenter into a PersonMovementFragment from two inputs, a
 * PersonMovementModule and an AppComponent. Builder checks that both are present, build()
 * constructs the component, and the constructor calls initialize to connect every provider field.
 * Values from the AppComponent pass through six small adapters that fetch on each get() and reject
 * nulls. The model, the ReportModel2, the ReportView and the presenter are DoubleCheck-cached, so
 * inject on one component always hands out the same presenter.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.PersonMovementFactory;
import app.di.factory.PersonMovementModule;
import app.di.factory.PersonMovementViewFactory;
import app.mvp.contract.ReportModel2;
import app.mvp.contract.ReportView;
import app.di.model2.PersonMovementModelFactory;
import app.di.presenter.PersonMovementPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import com.jalverex.chat.mvp.model.PersonMovementModel;
import com.jalverex.chat.mvp.presenter.PersonMovementPresenter;
import com.jalverex.chat.mvp.ui.fragment.PersonMovementFragment;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonMovementComponent2 implements PersonMovementComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Single cached PersonMovementModel, made from the repository manager, Gson and Application
   * adapters and then passed on to PersonMovementFactory.
   */
  public Provider<PersonMovementModel> modelProvider;

  /**
   * ReportModel2 seen by the presenter; it comes from the module with the concrete model provider
   * as input.
   */
  public Provider<ReportModel2> modelComponent;

  /**
   * ReportView derived from the module alone through PersonMovementViewFactory.
   */
  public Provider<ReportView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiProvider;

  public Provider<AppManager> configProvider;

  public Provider<PersonMovementPresenter> presenterProvider;

  /**
   * Everything is wired here in one pass; since wrapping and adapting call no get(), an
   * AppComponent that would return null is not noticed until injection.
   */
  public PersonMovementComponent2(PersonMovementModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PersonMovementFragment fragment) {
    injectFragment(fragment);
  }

  public final void initialize(PersonMovementModule module, AppComponent appComponent) {
    // The order of assignments follows the dependencies: each create call receives providers
    // already stored, so these adapters have to precede the model factory.
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // On the first get() PersonMovementModelFactory builds the model; the DoubleCheck then returns
    // that object for every later get() on this component.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
                PersonMovementModelFactory.create(
                    this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.modelComponent =
        dagger.internal.DoubleCheck.provider(
                PersonMovementFactory.create(module, modelProvider));
    // No AppComponent value is involved here, so this line could sit anywhere before the presenter
    // assignment.
    this.moduleProvider = dagger.internal.DoubleCheck.provider(PersonMovementViewFactory.create(module));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.apiProvider = new ApiProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    // Positions of the six providers match PersonMovementPresenterFactory.create, which receives
    // the contract model, the view and four AppComponent adapters.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PersonMovementPresenterFactory.create(
                modelComponent,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                apiProvider,
                configProvider));
  }

  public final PersonMovementFragment injectFragment(PersonMovementFragment instance) {
    // The presenter is fetched before BaseFragmentInjector.injectPresenter runs, so any failure in
    // building it, such as a null from an adapter, is thrown here, before the fragment is touched.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public PersonMovementModule module;

    public AppComponent appComponent;

    public Builder() {}

    public Builder module(PersonMovementModule module) {
      // Rejects null with NullPointerException; a second call simply overwrites the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonMovementComponent build() {
      // With a missing module, build() throws IllegalStateException here and no component is
      // created, so initialize never runs with a null module.
      Preconditions.checkBuilderRequirement(module, PersonMovementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PersonMovementComponent2(module, appComponent);
    }
  }

  /**
   * This wraps appComponent.repositoryManager() as a Provider. The following classes do likewise for other methods
   * of appComponent.
   */
  public static class CacheProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: each get() calls appComponent.repositoryManager() and throws
      // NullPointerException with this message if it comes back null.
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
      // Last of the six adapters; like the others it holds only the AppComponent and delegates on
      // each call.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
