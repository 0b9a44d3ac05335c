/*
 * Gives a RechargeWithdrawSuccessActivity its presenter. The Builder takes a
 * RechargeWithdrawSuccessModule and an AppComponent, and build() hands both to the constructor.
 * initialize turns AppComponent services into a RechargeWithdrawSuccessModel, lets the module
 * expose that model as an EmptyModel, and takes an EmptyView from the module. It then joins both
 * with further AppComponent services in the presenter factory. inject fetches the cached presenter
 * and sets it on the activity; nothing else is injected.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ProvideRechargeWithdrawSuccessFactory;
import app.di.factory.ProvideRechargeWithdrawSuccessViewFactory;
import app.di.factory.RechargeWithdrawSuccessModule;
import app.di.model2.RechargeWithdrawSuccessModelFactory;
import app.di.presenter.RechargeWithdrawSuccessPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.EmptyModel;
import app.mvp.contract.EmptyView;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.RechargeWithdrawSuccessModel;
import com.jalverex.chat.mvp.presenter.RechargeWithdrawSuccessPresenter;
import com.jalverex.chat.mvp.ui.activity.RechargeWithdrawSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a RechargeWithdrawSuccessActivity from a RechargeWithdrawSuccessModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerRechargeWithdrawComponent implements RechargeWithdrawComponent {
  /**
   * Read only by the model factory.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Shared between the model factory and the presenter factory.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached per component; the EmptyModel binding is its sole reader.
   */
  public Provider<RechargeWithdrawSuccessModel> modelProvider;

  /**
   * The module's EmptyModel built around the cached model; the presenter takes it as its model
   * input.
   */
  public Provider<EmptyModel> emptyModelProvider;

  /**
   * Comes from the module only; cached so the presenter and any repeat injection see one view.
   */
  public Provider<EmptyView> emptyViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The only provider inject reads; being cached, it hands every activity injected by this
   * component the same presenter.
   */
  public Provider<RechargeWithdrawSuccessPresenter> presenterProvider;

  /**
   * Wiring only; objects are made lazily the first time a provider's get() runs.
   */
  public DaggerRechargeWithdrawComponent(RechargeWithdrawSuccessModule rechargeWithdrawSuccessModule, AppComponent appComponent) {
    initialize(rechargeWithdrawSuccessModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final RechargeWithdrawSuccessModule rechargeWithdrawSuccessModule, final AppComponent appComponent) {
    // These adapters cache nothing, so each get() goes back to appComponent.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built once on first demand; DoubleCheck locks so parallel first calls still produce one
    // model.
    this.modelProvider = DoubleCheck.provider(RechargeWithdrawSuccessModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model line: the factory captures modelProvider as it stands at this call.
    this.emptyModelProvider = DoubleCheck.provider(ProvideRechargeWithdrawSuccessFactory.create(rechargeWithdrawSuccessModule, modelProvider));
    // The EmptyView needs nothing but the module.
    this.emptyViewProvider = DoubleCheck.provider(ProvideRechargeWithdrawSuccessViewFactory.create(rechargeWithdrawSuccessModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter's inputs are the two cached module bindings plus four uncached AppComponent
    // adapters; applicationProvider is the same object the model factory holds.
    this.presenterProvider = DoubleCheck.provider(RechargeWithdrawSuccessPresenterFactory.create(emptyModelProvider, emptyViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RechargeWithdrawSuccessActivity activity) {
    injectRechargeWithdrawSuccessActivity(activity);
  }

  public final RechargeWithdrawSuccessActivity injectRechargeWithdrawSuccessActivity(RechargeWithdrawSuccessActivity instance) {
    // The first call builds the presenter along with the model and both bindings; afterwards the
    // cached presenter comes back. An AppComponent method returning null surfaces as a
    // NullPointerException during that first build.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public RechargeWithdrawSuccessModule rechargeWithdrawSuccessModule;

    public AppComponent appComponent;

    public Builder() {}

    public RechargeWithdrawComponent build() {
      // Each missing value fails with IllegalStateException naming its class, checked module
      // first.
      Preconditions.checkBuilderRequirement(rechargeWithdrawSuccessModule, RechargeWithdrawSuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Returns the interface type; each call yields a separate component with separate caches.
      return new DaggerRechargeWithdrawComponent(rechargeWithdrawSuccessModule, appComponent);
    }

    public Builder rechargeWithdrawSuccessModule(RechargeWithdrawSuccessModule rechargeWithdrawSuccessModule) {
      // Rejects null immediately with NullPointerException.
      this.rechargeWithdrawSuccessModule = Preconditions.checkNotNull(rechargeWithdrawSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards repositoryManager() on every get() and keeps no result.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message instead of flowing into
      // the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards gson(); read only by the model factory.
   */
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

  /**
   * Forwards application(); read by both the model and presenter factories.
   */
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

  /**
   * Forwards rxErrorHandler(); only the presenter factory reads it.
   */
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

  /**
   * Forwards imageLoader(); only the presenter factory reads it.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appManager(); only the presenter factory reads it.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
