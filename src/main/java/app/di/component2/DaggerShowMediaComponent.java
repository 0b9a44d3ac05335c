/*
 * Sets up the objects behind the media display screen. A Builder takes a ShowMediaModule and an
 * AppComponent, the constructor chains providers once in initialize, and inject places a
 * ShowMediaPresenter into a ShowMediaActivity. AppComponent objects are read through nested
 * Provider adapters without caching. The ShowMediaModel, the module's RoomModel and RoomView, and
 * the presenter are wrapped in DoubleCheck, so each exists at most once per component.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.ProvideShowMediaFactory;
import app.di.factory.ShowMediaViewFactory;
import app.di.factory.ShowMediaModule;
import app.mvp.contract.RoomModel;
import app.mvp.contract.RoomView;
import app.di.model2.ShowMediaModelFactory;
import app.di.presenter.ShowMediaPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.ShowMediaModel;
import com.jalverex.chat.mvp.presenter.ShowMediaPresenter;
import com.jalverex.chat.mvp.ui.activity.ShowMediaActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShowMediaComponent implements ShowMediaComponent {
  /**
   * Assigned only in initialize and read by later providers or by injectShowMediaActivity; all are
   * non-null after construction.
   */
  public Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * A single ShowMediaModel per component, kept by DoubleCheck.
   */
  public Provider<ShowMediaModel> showMediaModelProvider;

  /**
   * RoomModel made from the module and the cached ShowMediaModel; it is the first argument to the
   * presenter factory.
   */
  public Provider<RoomModel> showMediaDataSourceProvider;

  /**
   * RoomView from the module, cached per component.
   */
  public Provider<RoomView> showMediaPresenterSupportProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public Provider<ShowMediaPresenter> showMediaPresenterProvider;

  /**
   * Both arguments were null-checked by Builder.build.
   */
  public DaggerShowMediaComponent(ShowMediaModule showMediaModuleParam, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(showMediaModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation follows dependency order: the three AppComponent adapters feed the model factory, and
   * the model and view providers feed the presenter provider. Nothing screen-specific is
   * instantiated until the first get().
   */
  public final void initialize(final ShowMediaModule showMediaModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {
    // Each get() on these adapters queries the AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.showMediaModelProvider = DoubleCheck.provider(ShowMediaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.showMediaDataSourceProvider = DoubleCheck.provider(ProvideShowMediaFactory.create(showMediaModuleParam, showMediaModelProvider));
    // Needs only the module.
    this.showMediaPresenterSupportProvider = DoubleCheck.provider(ShowMediaViewFactory.create(showMediaModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Dependencies are passed as providers and resolved on the first presenter request;
    // DoubleCheck then holds that presenter.
    this.showMediaPresenterProvider = DoubleCheck.provider(ShowMediaPresenterFactory.create(showMediaDataSourceProvider, showMediaPresenterSupportProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShowMediaActivity activity) {
    injectShowMediaActivity(activity);
  }

  /**
   * The first get() builds ShowMediaModel, RoomModel and RoomView, then the presenter; later
   * inject calls on this component reuse it. Returns the same activity.
   */
  public final ShowMediaActivity injectShowMediaActivity(ShowMediaActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, showMediaPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null; build throws IllegalStateException when an input
   * is missing.
   */
  public static final class Builder {
    public ShowMediaModule showMediaModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder showMediaModule(ShowMediaModule showMediaModule) {
      this.showMediaModule = Preconditions.checkNotNull(showMediaModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a separate component with its own cached objects.
     */
    public ShowMediaComponent build() {
      Preconditions.checkBuilderRequirement(showMediaModule, ShowMediaModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerShowMediaComponent(showMediaModule, appComponent);
    }
  }

  /**
   * get() calls repositoryManager() on every request and throws NullPointerException with the
   * given message on a null result. The adapters after it follow the same pattern for their own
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
   * Consumed only by the model factory.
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
   * Shared by the model and presenter factories.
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
   * Used only by the presenter, as are the image loader and app manager providers below.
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
