/*
 * Builds the object graph for StarCoinRecordListActivity, an activity rather than a fragment, from
 * a StarCoinRecordListModule and an AppComponent. initialize chains the providers: AppComponent's
 * repository manager, Gson and Application feed the model. The module turns the model into a
 * SpareModel3 binding and also supplies an AddressView. Those two and three more AppComponent
 * services feed the presenter. inject passes the cached presenter to ActivityPresenterInjector, so
 * one component instance yields one presenter, however many activities it injects.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.StarCoinRecordListModule;
import app.di.factory.StarCoinRecordListModule_GetViewFactory;
import app.di.factory.StarCoinRecordPresenterFactory;
import app.di.model2.StarCoinRecordListModelFactory;
import app.di.presenter.StarCoinRecordListPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.AddressView;
import app.mvp.contract.SpareModel3;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.StarCoinRecordListModel;
import com.jalverex.chat.mvp.presenter.StarCoinRecordListPresenter;
import com.jalverex.chat.mvp.ui.activity.StarCoinRecordListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a StarCoinRecordListActivity from a StarCoinRecordListModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerStarCoinRecordListComponent2 implements StarCoinRecordListComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); only the model factory receives it.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Used by both the model factory and the presenter factory.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached model; StarCoinRecordPresenterFactory receives this provider together with the module
   * to produce the SpareModel3 binding.
   */
  public Provider<StarCoinRecordListModel> modelProvider;

  /**
   * Module-provided binding typed as SpareModel3; it is the first argument to the presenter
   * factory.
   */
  public Provider<SpareModel3> spareModel3Provider;

  /**
   * View binding typed as AddressView, produced from the module alone by
   * StarCoinRecordListModule_GetViewFactory.
   */
  public Provider<AddressView> addressViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: the first injectStarCoinRecordListActivity call builds it, and later calls
   * reuse it.
   */
  public Provider<StarCoinRecordListPresenter> presenterProvider;

  /**
   * The constructor only wires providers; the AppComponent adapters make no lookups until get() is
   * called.
   */
  public DaggerStarCoinRecordListComponent2(StarCoinRecordListModule starCoinRecordListModule, AppComponent appComponent) {
    initialize(starCoinRecordListModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final StarCoinRecordListModule starCoinRecordListModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(StarCoinRecordListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the modelProvider assignment, because create captures the modelProvider field's
    // current value; a null captured here would fail only when the binding is first requested.
    this.spareModel3Provider = DoubleCheck.provider(StarCoinRecordPresenterFactory.create(starCoinRecordListModule, modelProvider));
    // Needs only the module, so its position relative to the model chain does not affect it.
    this.addressViewProvider = DoubleCheck.provider(StarCoinRecordListModule_GetViewFactory.create(starCoinRecordListModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter factory receives six providers in a fixed parameter order; swapping two of the
    // same type would compile only where the types coincide, so the order must match the factory's
    // signature.
    this.presenterProvider = DoubleCheck.provider(StarCoinRecordListPresenterFactory.create(spareModel3Provider, addressViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StarCoinRecordListActivity activity) {
    injectStarCoinRecordListActivity(activity);
  }

  public final StarCoinRecordListActivity injectStarCoinRecordListActivity(StarCoinRecordListActivity instance) {
    // Goes through ActivityPresenterInjector, not a fragment injector, because the target is an
    // activity; only the presenter is injected.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public StarCoinRecordListModule starCoinRecordListModule;

    public AppComponent appComponent;

    public Builder() {}

    public StarCoinRecordListComponent build() {
      // Throws IllegalStateException naming StarCoinRecordListModule if module() was never called;
      // this check precedes the AppComponent check.
      Preconditions.checkBuilderRequirement(starCoinRecordListModule, StarCoinRecordListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // build() returns the StarCoinRecordListComponent interface, so callers do not depend on
      // this class directly.
      return new DaggerStarCoinRecordListComponent2(starCoinRecordListModule, appComponent);
    }

    /**
     * Called module rather than after its type; it rejects null immediately, and a second call
     * overwrites the first.
     */
    public Builder module(StarCoinRecordListModule starCoinRecordListModule) {
      this.starCoinRecordListModule = Preconditions.checkNotNull(starCoinRecordListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to AppComponent; the remaining five adapter classes repeat this shape for
   * their own service.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from AppComponent surfaces here as a NullPointerException with
      // this message, during injection.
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
