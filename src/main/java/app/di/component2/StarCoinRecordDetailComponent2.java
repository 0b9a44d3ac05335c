/*
 * Gives a StarCoinRecordDetailActivity its presenter through providers that the constructor wires
 * once via initialize(). The repository manager, Gson and Application wrappers feed the model
 * factory. The module's two bindings turn that memoised model into a SpareModel and supply a
 * SpareView2 of their own. The presenter factory joins both with four AppComponent services.
 * Callers obtain a Builder from builder(), set the module and AppComponent, then call build().
 * inject() asks for the presenter and passes it, with the activity, to ActivityPresenterInjector.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ConfigFactory2;
import app.di.factory.StarCoinRecordDetailModule;
import app.di.factory.StarCoinRecordDetailProvider;
import app.di.model2.StarCoinRecordDetailModelFactory;
import app.di.presenter.StarCoinRecordDetailPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.SpareModel;
import app.mvp.contract.SpareView2;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.StarCoinRecordDetailModel;
import com.jalverex.chat.mvp.presenter.StarCoinRecordDetailPresenter;
import com.jalverex.chat.mvp.ui.activity.StarCoinRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a StarCoinRecordDetailActivity from a StarCoinRecordDetailModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class StarCoinRecordDetailComponent2 implements StarCoinRecordDetailComponent {
  /**
   * All ten provider fields are public and written once, inside initialize(); no other method in
   * this class assigns them.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoised model built from three AppComponent wrappers; within this class only the SpareModel
   * binding consumes it.
   */
  public Provider<StarCoinRecordDetailModel> modelProvider;

  /**
   * StarCoinRecordDetailProvider takes the module plus the memoised model and yields what the
   * presenter factory receives as its model input.
   */
  public Provider<SpareModel> spareModelProvider;

  /**
   * ConfigFactory2 reads the module alone; no other provider flows into this binding.
   */
  public Provider<SpareView2> spareView2Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoised: the first get() builds the presenter and every later get() on this component returns
   * it, so two activities injected through one component share it.
   */
  public Provider<StarCoinRecordDetailPresenter> presenterProvider;

  /**
   * Performs no validation itself; null values are stopped earlier, by the Builder.
   */
  public StarCoinRecordDetailComponent2(StarCoinRecordDetailModule starCoinRecordDetailModule, AppComponent appComponent) {
    initialize(starCoinRecordDetailModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final StarCoinRecordDetailModule starCoinRecordDetailModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck defers the model factory until the first get() that reaches it, normally through
    // the presenter during inject().
    this.modelProvider = DoubleCheck.provider(StarCoinRecordDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.spareModelProvider = DoubleCheck.provider(StarCoinRecordDetailProvider.create(starCoinRecordDetailModule, modelProvider));
    this.spareView2Provider = DoubleCheck.provider(ConfigFactory2.create(starCoinRecordDetailModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Must stay last: create() captures all six providers immediately. Placed before the three
    // wrappers just above it, it would receive null for errorHandlerProvider, imageLoaderProvider
    // and appManagerProvider.
    this.presenterProvider = DoubleCheck.provider(StarCoinRecordDetailPresenterFactory.create(spareModelProvider, spareView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StarCoinRecordDetailActivity activity) {
    injectStarCoinRecordDetailActivity(activity);
  }

  public final StarCoinRecordDetailActivity injectStarCoinRecordDetailActivity(StarCoinRecordDetailActivity instance) {
    // Only the first call builds a presenter; each later call, for any activity, returns the
    // cached one.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * Public fields bypass the setters' null check when assigned directly, yet build() still fails
     * if either is null.
     */
    public StarCoinRecordDetailModule starCoinRecordDetailModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * The module is checked before AppComponent, so if neither is set the IllegalStateException
     * names StarCoinRecordDetailModule; every call produces a separate component with fresh
     * caches.
     */
    public StarCoinRecordDetailComponent build() {
      Preconditions.checkBuilderRequirement(starCoinRecordDetailModule, StarCoinRecordDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StarCoinRecordDetailComponent2(starCoinRecordDetailModule, appComponent);
    }

    /**
     * Named setModule here, while the other setter is setAppComponent; both return this for
     * chaining, replace any earlier value, and throw NullPointerException on null.
     */
    public Builder setModule(StarCoinRecordDetailModule starCoinRecordDetailModule) {
      this.starCoinRecordDetailModule = Preconditions.checkNotNull(starCoinRecordDetailModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent reference; each get() asks it again, and a null answer turns into
   * a NullPointerException carrying the message below.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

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
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application is the one service passed to both the model factory and the presenter factory.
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
   * Used only by the presenter factory, as are the image loader and app manager wrappers below.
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
   * The sixth AppComponent wrapper here; like the others it caches nothing, so each get() sees
   * what appManager() currently returns.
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
