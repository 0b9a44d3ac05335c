/*
 * Builds the object graph for SquareMovementVideoListFragment: the Builder collects a module and
 * an AppComponent, the constructor runs initialize to chain providers, and inject hands the
 * fragment a presenter and an error handler. Three AppComponent services (repository manager,
 * Gson, Application) feed the model. The model goes through the module into a GiftApi binding.
 * That binding, the module's MovementDetailView2 and further AppComponent services then feed the
 * presenter. DoubleCheck wrappers build nothing while wiring; each builds its value on the first
 * get() and returns that same instance for the life of this component.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.SquareMovementVideoListModule;
import app.di.factory.SquareMovementVideoListModule_ProvideModelFactory;
import app.di.factory.SquareMovementVideoListModule_ProvideViewFactory;
import app.di.model2.SquareMovementVideoListModelFactory;
import app.di.presenter.SquareMovementVideoListPresenterFactory;
import app.mvp.contract.GiftApi;
import app.mvp.contract.MovementDetailView2;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.SquareMovementVideoListFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.SquareMovementVideoListModel;
import com.jalverex.chat.mvp.presenter.SquareMovementVideoListPresenter;
import com.jalverex.chat.mvp.ui.fragment.SquareMovementVideoListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a SquareMovementVideoListFragment from a SquareMovementVideoListModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerSquareMovementVideoListComponent implements SquareMovementVideoListComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); only the model factory receives it.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both receive whatever
   * AppComponent.application() returns when each of them is built.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached model: the same instance is handed to the module's ProvideModelFactory, so every
   * GiftApi here comes from one model.
   */
  public Provider<SquareMovementVideoListModel> modelProvider;

  /**
   * Module binding typed as GiftApi, made from the cached model; it is the first argument the
   * presenter factory receives.
   */
  public Provider<GiftApi> giftApiProvider;

  /**
   * View binding built from the module alone, with no other dependency; it is cached, so the
   * presenter and any later request see one view object.
   */
  public Provider<MovementDetailView2> movementDetailView2Provider;

  /**
   * Used twice: as a presenter dependency and directly in injectSquareMovementVideoListFragment,
   * so the fragment gets the error handler on its own as well as through the presenter.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: every fragment passed to inject on this component gets the same presenter
   * instance, built during the first inject.
   */
  public Provider<SquareMovementVideoListPresenter> presenterProvider;

  /**
   * The providers assigned in initialize call AppComponent only from get(), so constructing the
   * component makes no AppComponent lookups of its own.
   */
  public DaggerSquareMovementVideoListComponent(SquareMovementVideoListModule squareMovementVideoListModule, AppComponent appComponent) {
    initialize(squareMovementVideoListModule, appComponent);
  }

  /**
   * Returns a fresh Builder on each call, so two builds never share module or AppComponent values
   * through a builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final SquareMovementVideoListModule squareMovementVideoListModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // With DoubleCheck, the model's three AppComponent lookups run once, at the first get(); a
    // second inject reuses the model without calling repositoryManager(), gson() or application()
    // again.
    this.modelProvider = DoubleCheck.provider(SquareMovementVideoListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.giftApiProvider = DoubleCheck.provider(SquareMovementVideoListModule_ProvideModelFactory.create(squareMovementVideoListModule, modelProvider));
    this.movementDetailView2Provider = DoubleCheck.provider(SquareMovementVideoListModule_ProvideViewFactory.create(squareMovementVideoListModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The factory is handed providers, not values; the first presenterProvider.get() is where the
    // whole chain above is first exercised.
    this.presenterProvider = DoubleCheck.provider(SquareMovementVideoListPresenterFactory.create(giftApiProvider, movementDetailView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SquareMovementVideoListFragment fragment) {
    injectSquareMovementVideoListFragment(fragment);
  }

  public final SquareMovementVideoListFragment injectSquareMovementVideoListFragment(SquareMovementVideoListFragment instance) {
    // The presenter is set before the error handler; the first call here builds the cached chain,
    // and later calls reuse it.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // rxErrorHandler() is asked again on each injection and not cached in this component, so the
    // fragment receives whatever AppComponent returns at that moment.
    SquareMovementVideoListFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public SquareMovementVideoListModule squareMovementVideoListModule;

    public AppComponent appComponent;

    public Builder() {}

    public SquareMovementVideoListComponent build() {
      // A missing value makes checkBuilderRequirement throw IllegalStateException naming the type;
      // the module is checked first, so with both values missing only the module is reported.
      Preconditions.checkBuilderRequirement(squareMovementVideoListModule, SquareMovementVideoListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSquareMovementVideoListComponent(squareMovementVideoListModule, appComponent);
    }

    /**
     * The setter name differs from the field name; a second call replaces the earlier module.
     */
    public Builder squareVideoListModule(SquareMovementVideoListModule squareMovementVideoListModule) {
      this.squareMovementVideoListModule = Preconditions.checkNotNull(squareMovementVideoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent; the five sibling classes below follow the same pattern
   * for other services.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message at request time,
      // instead of reaching the model.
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
