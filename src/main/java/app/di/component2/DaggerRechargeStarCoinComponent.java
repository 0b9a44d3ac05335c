/*
 * Gives a RechargeStarCoinActivity its presenter and its RechargeStarCoinAdapter. The Builder
 * takes a RechargeStarCoinModule and an AppComponent, and build() passes both to the constructor.
 * initialize chains AppComponent services into the model, the model and module into a RechargeApi,
 * and the module into an AccountView. Those feed the presenter, while the adapter comes from the
 * module alone. inject reads both cached providers and sets their objects on the activity, so the
 * activity is only complete once both injector calls have run.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.AccountViewFactory;
import app.di.factory.RechargeStarCoinAdapterFactory;
import app.di.factory.RechargeStarCoinModule;
import app.di.presenter.RechargeStarCoinPresenterFactory;
import app.injection.activity.RechargeStarCoinActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.AccountView;
import app.mvp.contract.RechargeApi;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.RechargeStarCoinModel;
import com.jalverex.chat.mvp.presenter.RechargeStarCoinPresenter;
import com.jalverex.chat.mvp.ui.activity.RechargeStarCoinActivity;
import com.jalverex.chat.mvp.ui.adapter.RechargeStarCoinAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a RechargeStarCoinActivity from a RechargeStarCoinModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerRechargeStarCoinComponent implements RechargeStarCoinComponent {
  /**
   * Read only by the model factory, as is gsonProvider.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached: one model per component, consumed only by the RechargeApi binding.
   */
  public Provider<RechargeStarCoinModel> modelProvider;

  /**
   * The module's view of the cached model, typed as RechargeApi; the presenter is its only reader.
   */
  public Provider<RechargeApi> rechargeApiProvider;

  /**
   * Depends on the module alone; nothing from AppComponent goes into it.
   */
  public Provider<AccountView> accountViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<RechargeStarCoinPresenter> presenterProvider;

  /**
   * Independent of the presenter chain: building the adapter touches only the module.
   */
  public Provider<RechargeStarCoinAdapter> rechargeStarCoinAdapterProvider;

  /**
   * Wires providers only; the model, bindings, presenter and adapter are created lazily on first
   * get().
   */
  public DaggerRechargeStarCoinComponent(RechargeStarCoinModule rechargeStarCoinModule, AppComponent appComponent) {
    initialize(rechargeStarCoinModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final RechargeStarCoinModule rechargeStarCoinModule, final AppComponent appComponent) {
    // Uncached adapters: every get() calls the matching AppComponent method again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Two classes share the name RechargeStarCoinModelFactory, so both are written with their
    // packages. The app.di.model2 one builds the model from AppComponent services.
    this.modelProvider = DoubleCheck.provider(app.di.model2.RechargeStarCoinModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The app.di.factory one combines the module with the cached model to yield the RechargeApi;
    // swapping the two imports would break this line.
    this.rechargeApiProvider = DoubleCheck.provider(app.di.factory.RechargeStarCoinModelFactory.create(rechargeStarCoinModule, modelProvider));
    // Cached so the presenter always sees the same AccountView from this component.
    this.accountViewProvider = DoubleCheck.provider(AccountViewFactory.create(rechargeStarCoinModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter takes the two cached bindings, the uncached error handler, image loader and
    // app manager adapters, and the same applicationProvider the model uses.
    this.presenterProvider = DoubleCheck.provider(RechargeStarCoinPresenterFactory.create(rechargeApiProvider, accountViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Assigned last because nothing in initialize reads it; only injectRechargeStarCoinActivity
    // does.
    this.rechargeStarCoinAdapterProvider = DoubleCheck.provider(RechargeStarCoinAdapterFactory.create(rechargeStarCoinModule));
  }

  @Override
  public void inject(RechargeStarCoinActivity activity) {
    injectRechargeStarCoinActivity(activity);
  }

  public final RechargeStarCoinActivity injectRechargeStarCoinActivity(RechargeStarCoinActivity instance) {
    // The first injection builds the presenter with the model and bindings behind it; a null from
    // an AppComponent method raises NullPointerException during that build.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Also cached, so two activities injected by one component share one adapter object.
    RechargeStarCoinActivityInjector.injectAdapter(instance, rechargeStarCoinAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public RechargeStarCoinModule rechargeStarCoinModule;

    public AppComponent appComponent;

    public Builder() {}

    public RechargeStarCoinComponent build() {
      // Throws IllegalStateException naming RechargeStarCoinModule if its setter was never called.
      Preconditions.checkBuilderRequirement(rechargeStarCoinModule, RechargeStarCoinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call returns a new component with its own caches.
      return new DaggerRechargeStarCoinComponent(rechargeStarCoinModule, appComponent);
    }

    public Builder rechargeStarCoinModule(RechargeStarCoinModule rechargeStarCoinModule) {
      // Null is rejected here with NullPointerException rather than at build().
      this.rechargeStarCoinModule = Preconditions.checkNotNull(rechargeStarCoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards repositoryManager() on each get(); holds nothing but the AppComponent reference.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null answer becomes a NullPointerException with this message, so no factory is ever
      // handed null.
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
   * Forwards rxErrorHandler() with the same null check; read only by the presenter factory.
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
   * Forwards imageLoader(); read only by the presenter factory.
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
   * Forwards appManager(); read only by the presenter factory.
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
