/*
 * Supplies a MovementOtherDetailActivity with its MovementOtherDetailPresenter, built from a
 * MovementOtherDetailModule plus services taken from an AppComponent. Callers go through Builder,
 * which demands both inputs before build() runs the constructor and thus initialize. initialize
 * fills the provider fields in dependency order: AppComponent adapters first, then the model, the
 * ScheduleModel and ScheduleView from the module, and last the presenter. inject reads only
 * presenterProvider, whose DoubleCheck wrapper makes the presenter a single object per component
 * instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MovementOtherDetailFactory;
import app.di.factory.MovementOtherDetailModule;
import app.di.factory.MovementOtherDetailServiceFactory;
import app.mvp.contract.ScheduleModel;
import app.mvp.contract.ScheduleView;
import app.di.model2.MovementOtherDetailModelFactory;
import app.di.presenter.MovementOtherDetailPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import com.jalverex.chat.mvp.model.MovementOtherDetailModel;
import com.jalverex.chat.mvp.presenter.MovementOtherDetailPresenter;
import com.jalverex.chat.mvp.ui.activity.MovementOtherDetailActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MovementOtherDetailComponent2 implements MovementOtherDetailComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached concrete model made from the repository manager, Gson and Application adapters; it is
   * consumed only by modelComponent.
   */
  public Provider<MovementOtherDetailModel> modelProvider;

  /**
   * ScheduleModel the presenter actually receives; MovementOtherDetailFactory derives it from the
   * module, given modelProvider.
   */
  public Provider<ScheduleModel> modelComponent;

  /**
   * ScheduleView obtained from the module only, through MovementOtherDetailServiceFactory.
   */
  public Provider<ScheduleView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> apiProvider;

  public Provider<AppManager> configProvider;

  /**
   * Read by injectActivity; every other field exists to feed this one.
   */
  public Provider<MovementOtherDetailPresenter> presenterProvider;

  /**
   * Only sets up providers; no model, view or presenter exists until presenterProvider.get() is
   * first called.
   */
  public MovementOtherDetailComponent2(MovementOtherDetailModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MovementOtherDetailActivity activity) {
    injectActivity(activity);
  }

  public final void initialize(MovementOtherDetailModule module, AppComponent appComponent) {
    // These adapters come first because the factory create calls below capture whatever provider
    // objects the fields hold at that time.
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapping in DoubleCheck means one MovementOtherDetailModel per component: repeated get()
    // calls return the instance made on the first call.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
                MovementOtherDetailModelFactory.create(
                    this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.modelComponent =
        dagger.internal.DoubleCheck.provider(
                MovementOtherDetailFactory.create(module, modelProvider));
    // Also DoubleCheck-wrapped, so the module is asked for the ScheduleView at most once per
    // component.
    this.moduleProvider = dagger.internal.DoubleCheck.provider(MovementOtherDetailServiceFactory.create(module));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.apiProvider = new ApiProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    // Depends on every field set above; placing this assignment earlier would pass null providers
    // to the presenter factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MovementOtherDetailPresenterFactory.create(
                modelComponent,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                apiProvider,
                configProvider));
  }

  public final MovementOtherDetailActivity injectActivity(MovementOtherDetailActivity instance) {
    // Injecting two activities with one component gives both the same presenter, since the
    // DoubleCheck returns its cached result; a fresh component is needed for a fresh presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    public MovementOtherDetailModule module;

    public AppComponent appComponent;

    public Builder() {}

    public Builder module(MovementOtherDetailModule module) {
      // A null module is rejected at once with NullPointerException instead of surfacing later
      // during build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MovementOtherDetailComponent build() {
      // Both fields must have been set; if appComponent(...) was skipped, this second check throws
      // IllegalStateException naming AppComponent, even when the module is present.
      Preconditions.checkBuilderRequirement(module, MovementOtherDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MovementOtherDetailComponent2(module, appComponent);
    }
  }

  /**
   * This exposes appComponent.repositoryManager() as a Provider. The classes that follow repeat this shape for
   * other methods of appComponent.
   */
  public static class CacheProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The result is not stored, so appComponent.repositoryManager() and the null check run on every get().
     */
    @Override
    public IRepositoryManager get() {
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
      // Same shape as the repository manager adapter: asks appComponent.gson() on each call and
      // throws NullPointerException with this message when it returns null.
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
      // The AppManager reaches the presenter through configProvider; a null from
      // appComponent.appManager() fails here rather than inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
