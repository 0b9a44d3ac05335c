/*
 * Wires the movement detail screen: a Builder takes a MovementDetailModule and an AppComponent,
 * the constructor builds a chain of providers through initialize, and inject sets a
 * MovementDetailPresenter on a MovementDetailActivity. Objects from the AppComponent are
 * re-fetched through nested Provider adapters on each request. The model, the module's
 * StoreFollowModel and StoreFollowView, and the presenter are DoubleCheck-cached, so one component
 * yields at most one of each.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MovementDetailModule;
import app.di.factory.WalletInfoFactory;
import app.mvp.contract.StoreFollowModel;
import app.mvp.contract.StoreFollowView;
import app.di.model2.MovementDetailModelFactory;
import app.di.presenter.MovementDetailPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.MovementDetailModel;
import com.jalverex.chat.mvp.presenter.MovementDetailPresenter;
import com.jalverex.chat.mvp.ui.activity.MovementDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMovementDetailComponent implements MovementDetailComponent {
  /**
   * Assigned only in initialize. Each field is later read by another provider or by
   * injectMovementDetailActivity, so all are set once construction finishes.
   */
  public Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * One MovementDetailModel per component, shared by every consumer through DoubleCheck.
   */
  public Provider<MovementDetailModel> movementDetailModelProvider;

  /**
   * StoreFollowModel produced from the module and the cached MovementDetailModel; the presenter
   * factory takes it as its first dependency.
   */
  public Provider<StoreFollowModel> movementDetailDataSourceProvider;

  /**
   * StoreFollowView supplied by the module through WalletInfoFactory, cached per component.
   */
  public Provider<StoreFollowView> movementDetailPresenterSupportProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public Provider<MovementDetailPresenter> movementDetailPresenterProvider;

  /**
   * Arguments arrive already null-checked by Builder.build.
   */
  public DaggerMovementDetailComponent(MovementDetailModule movementDetailModuleParam,
      com.jess.arms.di.component.AppComponent appComponent) {
    initialize(movementDetailModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order; for example, the model factory needs repository,
   * Gson and Application providers, which must already exist. Only factories and wrappers are made
   * here; the model and presenter are built on the first get().
   */
  public final void initialize(final MovementDetailModule movementDetailModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {
    // These three AppComponent adapters do no caching; each get() queries the AppComponent.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.movementDetailModelProvider = DoubleCheck.provider(MovementDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified to pick the app.di.factory class rather than the imported presenter factory
    // of the same simple name.
    this.movementDetailDataSourceProvider = DoubleCheck.provider(app.di.factory.MovementDetailPresenterFactory.create(movementDetailModuleParam, movementDetailModelProvider));
    // Needs only the module, not the AppComponent.
    this.movementDetailPresenterSupportProvider = DoubleCheck.provider(WalletInfoFactory.create(movementDetailModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The six dependencies stay as providers until the presenter is first requested; DoubleCheck
    // then keeps that one presenter.
    this.movementDetailPresenterProvider = DoubleCheck.provider(MovementDetailPresenterFactory.create(movementDetailDataSourceProvider, movementDetailPresenterSupportProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MovementDetailActivity activity) {
    injectMovementDetailActivity(activity);
  }

  /**
   * The first get() here builds the MovementDetailModel, the module model and view, and then the
   * presenter; later inject calls on the same component reuse that presenter. Returns the activity
   * passed in.
   */
  public final MovementDetailActivity injectMovementDetailActivity(MovementDetailActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, movementDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null; build throws IllegalStateException if either
   * input was never supplied.
   */
  public static final class Builder {
    public MovementDetailModule movementDetailModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder movementDetailModule(MovementDetailModule movementDetailModule) {
      this.movementDetailModule = Preconditions.checkNotNull(movementDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call produces an independent component with its own cached objects.
     */
    public MovementDetailComponent build() {
      Preconditions.checkBuilderRequirement(movementDetailModule, MovementDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMovementDetailComponent(movementDetailModule, appComponent);
    }
  }

  /**
   * get() calls repositoryManager() every time and fails with NullPointerException and the given
   * message on a null result. The sibling classes below do the same for their own AppComponent
   * accessor.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the model factory in this component.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to both the model and presenter factories, which therefore share the AppComponent's
   * Application.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as a presenter dependency, as are the image loader and app manager providers.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
