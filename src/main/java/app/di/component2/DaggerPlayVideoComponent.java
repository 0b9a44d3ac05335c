/*
 * Wires PlayVideoActivity to its presenter from a PlayVideoModule and an app-wide AppComponent.
 * initialize builds a provider chain: adapter classes read shared objects from AppComponent, and
 * three of them feed the model factory. One module binding takes the model, and the presenter
 * factory takes both module bindings with the remaining app objects. Injection sets only the
 * presenter; the model, module bindings and presenter are memoized per component instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.PlayVideoModule;
import app.di.factory.PlayVideoViewFactory;
import app.di.factory.PlayVideoModule_ProvidePlayVideoViewFactory;
import app.mvp.contract.BankView;
import app.mvp.contract.SignService;
import app.di.model2.PlayVideoModel_Factory;
import app.di.presenter.PlayVideoPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.PlayVideoModel;
import com.jalverex.chat.mvp.presenter.PlayVideoPresenter;
import com.jalverex.chat.mvp.ui.activity.PlayVideoActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPlayVideoComponent implements PlayVideoComponent {
  public Provider<IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Single model for this component after the first get(); contractViewProvider receives this
   * provider, not a fresh factory.
   */
  public Provider<PlayVideoModel> playVideoModelProvider;

  public Provider<SignService> contractViewProvider;

  public Provider<BankView> contractModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> serviceProvider;

  public Provider<AppManager> managerProvider;

  /**
   * The only binding injection reads; every other provider here exists to build it.
   */
  public Provider<PlayVideoPresenter> playVideoPresenterProvider;

  public DaggerPlayVideoComponent(
      PlayVideoModule playVideoModuleParam, AppComponent appComponentParam) {
    // The module and AppComponent are not stored; they live on only inside the providers built by
    // initialize.
    initialize(playVideoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final PlayVideoModule playVideoModuleParam, final AppComponent appComponentParam) {
    // No AppComponent accessor runs yet; each adapter defers its call to get().
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.playVideoModelProvider =
        dagger.internal.DoubleCheck.provider(
            PlayVideoModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    // Must follow the model line: create takes the current value of playVideoModelProvider, which
    // would still be null if this line came first.
    this.contractViewProvider =
        dagger.internal.DoubleCheck.provider(
            PlayVideoModule_ProvidePlayVideoViewFactory.create(
                playVideoModuleParam, playVideoModelProvider));
    // Depends on the module only, so it could sit anywhere before the presenter line.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            PlayVideoViewFactory.create(playVideoModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    // Takes six providers, all assigned above; the model is not passed here directly, only through
    // contractViewProvider.
    this.playVideoPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PlayVideoPresenterFactory.create(
                contractViewProvider,
                contractModelProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                managerProvider));
  }

  @Override
  public void inject(PlayVideoActivity activity) {
    injectPlayVideoActivity(activity);
  }

  public final PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
    // The first injection triggers the presenter factory; later ones on the same component return
    // that presenter, so two activities sharing a component share it too.
    ActivityPresenterInjector.injectPresenter(
        instance, playVideoPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build; both are required.
   */
  public static final class Builder {
    public PlayVideoModule playVideoModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlayVideoComponent build() {
      // A missing PlayVideoModule fails here with IllegalStateException before the AppComponent
      // check runs.
      Preconditions.checkBuilderRequirement(playVideoModule, PlayVideoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlayVideoComponent(playVideoModule, appComponent);
    }

    /**
     * A null module is rejected at once with NullPointerException.
     */
    public Builder setPlayVideoModule(PlayVideoModule playVideoModule) {
      this.playVideoModule = Preconditions.checkNotNull(playVideoModule);
      return this;
    }
  }

  /**
   * Reads repositoryManager() afresh on every get(); a null result throws NullPointerException
   * with the message below.
   */
  public static class ConfigProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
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
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed to both the model factory and the presenter factory, so both call application() through
   * this one adapter.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the presenter factory only; nothing in this graph injects an error handler into the
   * activity directly.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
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
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
