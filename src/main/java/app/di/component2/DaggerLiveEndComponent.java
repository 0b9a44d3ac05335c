/*
 * Builds and hands out the object graph for a LiveEndActivity. initialize wraps six AppComponent
 * lookups in nested Provider classes and builds a LiveEndModel from the repository manager, Gson
 * and application. LiveEndModule turns that model into a StoreOrderModel and supplies a
 * ReportView2, and LiveEndPresenterFactory combines those two with the error handler, application,
 * image loader and app manager. Callers go through builder(), set both inputs, call build(), then
 * call inject with the activity.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.LiveEndModule;
import app.di.factory.LiveEndProvider;
import app.di.factory.ProfileFactory;
import app.di.model2.LiveEndModelFactory;
import app.di.presenter.LiveEndPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ReportView2;
import app.mvp.contract.StoreOrderModel;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.LiveEndModel;
import com.jalverex.chat.mvp.presenter.LiveEndPresenter;
import com.jalverex.chat.mvp.ui.activity.LiveEndActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a LiveEndActivity from a LiveEndModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerLiveEndComponent implements LiveEndComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck wraps this in initialize, so the first get() builds the LiveEndModel and each
   * later get() on this component returns that same object.
   */
  public Provider<LiveEndModel> modelProvider;

  public Provider<StoreOrderModel> storeOrderModelProvider;

  public Provider<ReportView2> reportView2Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<LiveEndPresenter> presenterProvider;

  /**
   * All providers are created here, but no model or presenter yet: DoubleCheck defers building
   * until the first get(), which inject triggers.
   */
  public DaggerLiveEndComponent(LiveEndModule liveEndModule, AppComponent appComponent) {
    initialize(liveEndModule, appComponent);
  }

  /**
   * Calling the constructor directly skips the builder's null checks. A null AppComponent would
   * then fail only later, when an adapter's get() calls into it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final LiveEndModule liveEndModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model takes only AppComponent adapters, so it can be built before anything from
    // LiveEndModule.
    this.modelProvider = DoubleCheck.provider(LiveEndModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider, so any model it pulls is this component's
    // single LiveEndModel.
    this.storeOrderModelProvider = DoubleCheck.provider(LiveEndProvider.create(liveEndModule, modelProvider));
    this.reportView2Provider = DoubleCheck.provider(ProfileFactory.create(liveEndModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Example: two inject calls on one component both receive the same LiveEndPresenter, because
    // this DoubleCheck returns the first instance. A new presenter needs a new component.
    this.presenterProvider = DoubleCheck.provider(LiveEndPresenterFactory.create(storeOrderModelProvider, reportView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LiveEndActivity activity) {
    injectLiveEndActivity(activity);
  }

  /**
   * Returns the instance it was given. On the first call, presenterProvider.get() is what creates
   * the presenter.
   */
  public final LiveEndActivity injectLiveEndActivity(LiveEndActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public LiveEndModule liveEndModule;

    public AppComponent appComponent;

    public Builder() {}

    public LiveEndComponent build() {
      // If liveEndModule was never set, this throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(liveEndModule, LiveEndModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveEndComponent(liveEndModule, appComponent);
    }

    public Builder liveEndModule(LiveEndModule liveEndModule) {
      this.liveEndModule = Preconditions.checkNotNull(liveEndModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null from AppComponent.repositoryManager() becomes a NullPointerException carrying the
   * message below, so the failure shows at the lookup rather than inside a factory.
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

  /**
   * Same pattern as RepositoryManagerProvider, for gson(). The one instance serves the model
   * factory.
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
   * Same pattern, for application(). It is passed to both the model and the presenter factories.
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
   * Same pattern, for rxErrorHandler(). It is used only by the presenter factory.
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
   * Same pattern, for imageLoader(). It is used only by the presenter factory.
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
   * Same pattern, for appManager(), and the last input to the presenter factory.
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
