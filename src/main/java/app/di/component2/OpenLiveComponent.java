/*
 * Wires an OpenLiveActivity to its OpenLivePresenter and an RxErrorHandler. The Builder collects
 * an OpenLiveModule and an AppComponent. The constructor keeps the AppComponent and runs
 * initialize, which chains app-level objects into the OpenLiveModel; the module turns that model
 * into the LiveApi contract and supplies the LiveStartView, and both feed the presenter.
 * injectOpenLiveActivity then sets the presenter and, as a second step, an error handler read
 * directly from the stored AppComponent.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.OpenLiveModule;
import app.di.factory.OpenLiveProvider;
import app.di.factory.OpenLiveViewProvider;
import app.mvp.contract.LiveApi;
import app.mvp.contract.LiveStartView;
import app.di.model2.OpenLiveModel_Factory;
import app.di.presenter.OpenLivePresenterFactory;
import app.injection.activity.OpenLiveActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;

import com.jalverex.chat.mvp.model.OpenLiveModel;
import com.jalverex.chat.mvp.presenter.OpenLivePresenter;
import com.jalverex.chat.mvp.ui.activity.OpenLiveActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * build() exposes this class only as OpenLiveComponent2.
 */
public final class OpenLiveComponent implements OpenLiveComponent2 {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized, so the model is built from the repository manager, Gson and Application once and
   * then reused.
   */
  public Provider<OpenLiveModel> openLiveModelProvider;

  /**
   * Takes openLiveModelProvider, so the LiveApi contract is made over the single model instance.
   */
  public Provider<LiveApi> openLiveContractProvider;

  public Provider<LiveStartView> openLiveViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so one component instance gives every injected activity the same presenter.
   */
  public Provider<OpenLivePresenter> openLivePresenterProvider;

  /**
   * Kept for injectOpenLiveActivity, which reads the RxErrorHandler from it directly instead of
   * through rxErrorHandlerProvider.
   */
  public final AppComponent appComponent;

  public OpenLiveComponent(OpenLiveModule openLiveModuleParam, AppComponent appComponentParam) {

    // Set before initialize, although initialize uses its parameter rather than this field.
    this.appComponent = appComponentParam;
    initialize(openLiveModuleParam, appComponentParam);
  }

  /**
   * Call openLiveModule(...) and appComponent(...), then build(); build() throws if either is
   * missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped in DoubleCheck; app-level ones read straight from the app component.
  public final void initialize(final OpenLiveModule openLiveModuleParam, final AppComponent appComponentParam) {
    // These three come first because the model factory below captures the field values at creation
    // time; an unassigned field would be captured as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.openLiveModelProvider = DoubleCheck.provider(OpenLiveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model step so that openLiveModelProvider is already set.
    this.openLiveContractProvider = DoubleCheck.provider(OpenLiveProvider.create(openLiveModuleParam, openLiveModelProvider));
    this.openLiveViewProvider = DoubleCheck.provider(OpenLiveViewProvider.create(openLiveModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Last because it takes six providers, all of which must be assigned above; before the
    // contract step, for example, it would receive null for openLiveContractProvider.
    this.openLivePresenterProvider = DoubleCheck.provider(OpenLivePresenterFactory.create(openLiveContractProvider, openLiveViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OpenLiveActivity activity) {
    injectOpenLiveActivity(activity);
  }

  /**
   * Order matters only in that the presenter is set before the error handler; the first call
   * creates the presenter through the memoized provider.
   */
  public final OpenLiveActivity injectOpenLiveActivity(OpenLiveActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, openLivePresenterProvider.get());
    // Fetched anew from the app component on each injection; a null handler throws
    // NullPointerException, leaving the activity with a presenter but no handler.
    OpenLiveActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Keeps only the AppComponent and asks it on every get(), caching nothing.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // A null result becomes a NullPointerException with this message before it can reach the
      // presenter.
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Feeds the presenter factory only; the activity's own handler comes from the appComponent field
   * instead.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Holds the two inputs; each field stays null until its setter is called.
   */
  public static final class Builder {
    public OpenLiveModule openLiveModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder openLiveModule(OpenLiveModule openLiveModule) {
      // Rejects null immediately with a NullPointerException, so the failure points at the setter
      // call.
      this.openLiveModule = Preconditions.checkNotNull(openLiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the OpenLiveComponent2 interface rather than the concrete class.
     */
    public OpenLiveComponent2 build() {
      // The module is checked first, so builder().build() with nothing set reports OpenLiveModule
      // via IllegalStateException.
      Preconditions.checkBuilderRequirement(openLiveModule, OpenLiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OpenLiveComponent(openLiveModule, appComponent);
    }
  }
}
