/*
 * Builds the object graph for StarCoinRecordFragment from a StarCoinRecordModule and an
 * AppComponent. The constructor runs initialize, which chains the providers in dependency order.
 * Repository manager, Gson and Application lookups feed the model. The model goes through the
 * module into a StarCoinModel binding. That binding joins the module's StarCoinView and three more
 * AppComponent services in the presenter. inject sets only the presenter on the fragment. It
 * obtains the presenter from a DoubleCheck wrapper, so every fragment injected by one component
 * instance shares one presenter.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.StarCoinRecordModule;
import app.di.factory.StarCoinRecordModule_ProvideModelFactory;
import app.di.factory.StarCoinRecordViewFactory;
import app.di.model2.StarCoinRecordModelFactory;
import app.di.presenter.StarCoinRecordPresenterFactory;
import app.mvp.contract.StarCoinModel;
import app.mvp.contract.StarCoinView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.StarCoinRecordModel;
import com.jalverex.chat.mvp.presenter.StarCoinRecordPresenter;
import com.jalverex.chat.mvp.ui.fragment.StarCoinRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a StarCoinRecordFragment from a StarCoinRecordModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerStarCoinRecordComponent implements StarCoinRecordComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); only the model factory consumes it.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Reused by both the model factory and the presenter factory rather than duplicated.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached model, passed to StarCoinRecordModule_ProvideModelFactory so that the StarCoinModel
   * binding is always derived from this single instance.
   */
  public Provider<StarCoinRecordModel> modelProvider;

  /**
   * Model binding typed as StarCoinModel; it is the presenter's first dependency.
   */
  public Provider<StarCoinModel> starCoinModelProvider;

  /**
   * View comes from StarCoinRecordViewFactory with only the module as input; it is cached, so the
   * presenter always sees the same view.
   */
  public Provider<StarCoinView> starCoinViewProvider;

  /**
   * Only the presenter factory consumes this; the fragment itself is not given an error handler
   * here.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: the first injectStarCoinRecordFragment call builds it, and later calls
   * return the same object.
   */
  public Provider<StarCoinRecordPresenter> presenterProvider;

  /**
   * No AppComponent method is called here; lookups happen only when a provider's get() runs during
   * injection.
   */
  public DaggerStarCoinRecordComponent(StarCoinRecordModule starCoinRecordModule, AppComponent appComponent) {
    initialize(starCoinRecordModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final StarCoinRecordModule starCoinRecordModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the repository, Gson and Application lookups for the model happen once, on
    // the first request.
    this.modelProvider = DoubleCheck.provider(StarCoinRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.starCoinModelProvider = DoubleCheck.provider(StarCoinRecordModule_ProvideModelFactory.create(starCoinRecordModule, modelProvider));
    this.starCoinViewProvider = DoubleCheck.provider(StarCoinRecordViewFactory.create(starCoinRecordModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The argument order must match the factory's parameters: model binding, view, error handler,
    // Application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(StarCoinRecordPresenterFactory.create(starCoinModelProvider, starCoinViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StarCoinRecordFragment fragment) {
    injectStarCoinRecordFragment(fragment);
  }

  public final StarCoinRecordFragment injectStarCoinRecordFragment(StarCoinRecordFragment instance) {
    // The presenter is the only field set; the first call here triggers construction of the model,
    // the bindings and the presenter in one pass.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public StarCoinRecordModule starCoinRecordModule;

    public AppComponent appComponent;

    public Builder() {}

    public StarCoinRecordComponent build() {
      // Throws IllegalStateException naming StarCoinRecordModule when no module was set, before
      // appComponent is checked.
      Preconditions.checkBuilderRequirement(starCoinRecordModule, StarCoinRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStarCoinRecordComponent(starCoinRecordModule, appComponent);
    }

    /**
     * A null argument fails here with NullPointerException, so build() never sees a null that was
     * passed in explicitly.
     */
    public Builder starCoinRecordModule(StarCoinRecordModule starCoinRecordModule) {
      this.starCoinRecordModule = Preconditions.checkNotNull(starCoinRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent again; the five adapters below differ only in which AppComponent
   * method they call.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from AppComponent into a NullPointerException carrying this message, at
      // the moment the repository manager is requested.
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
