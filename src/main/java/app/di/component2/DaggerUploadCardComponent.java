/*
 * Gives UploadCardActivity its presenter and an RxErrorHandler, built from an UploadCardModule and
 * an AppComponent. The constructor keeps the AppComponent and calls initialize. initialize stores
 * nested forwarders for the AppComponent getters plus DoubleCheck-cached factories for the model,
 * the TagApi repository, the GiftView2 view and the presenter. inject runs injectActivity, which
 * takes the presenter from its cached provider and the error handler straight from AppComponent.
 * Builder must be given both inputs before build().
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.UploadCardModel;
import com.jalverex.chat.mvp.presenter.UploadCardPresenter;
import com.jalverex.chat.mvp.ui.activity.UploadCardActivity;
import com.google.gson.Gson;

import app.di.factory.UploadCardModule;
import app.di.factory.UploadCardViewFactory;
import app.di.model2.UploadCardModelFactory;
import app.di.presenter.UploadCardPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.injection.activity.UploadCardActivityInjector;
import app.mvp.contract.GiftView2;
import app.mvp.contract.TagApi;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements UploadCardComponent, and every activity injected through one instance shares its
 * cached model, repository, view and presenter.
 */
public final class DaggerUploadCardComponent implements UploadCardComponent {
  /**
   * Kept after construction so injectActivity can read the error handler from appComponent.rxErrorHandler()
   * directly.
   */
  public final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Uncached IRepositoryManager source for the model factory, calling
   * appComponent.repositoryManager() on each get().
   */
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached, so it builds the model once on first get() and returns that same object afterwards.
   */
  public javax.inject.Provider<UploadCardModel> uploadCardModelProvider;

  /**
   * Built by the module from the model provider, so its first get() is what forces the model to
   * exist.
   */
  public javax.inject.Provider<TagApi> uploadCardRepositoryProvider;

  /**
   * Comes from the module alone, with no link to the model or to AppComponent.
   */
  public javax.inject.Provider<GiftView2> uploadCardServiceProvider;

  public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so the presenter is created on the first injectActivity call and reused for later
   * ones.
   */
  public javax.inject.Provider<UploadCardPresenter> uploadCardPresenterProvider;

  /**
   * Public and without null checks of its own, so bypassing the Builder with a null appComponent
   * fails only at the first get() or injectActivity.
   */
  public DaggerUploadCardComponent(UploadCardModule uploadCardModule, com.jess.arms.di.component.AppComponent appComponent) {
    // Final and assigned only here. initialize gets the same object as its parameter.
    this.appComponent = appComponent;
    initialize(uploadCardModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(UploadCardActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so every line must
   * come after the lines that assign its inputs. For example, the presenter line needs all six
   * providers already set.
   */
  public final void initialize(UploadCardModule uploadCardModule, com.jess.arms.di.component.AppComponent appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // This UploadCardModelFactory is the imported one from app.di.model2. It takes the three
    // AppComponent-backed providers.
    this.uploadCardModelProvider = dagger.internal.DoubleCheck.provider(UploadCardModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    // Spelled out in full because the simple name UploadCardModelFactory already refers to the
    // app.di.model2 import. This one takes the module and the cached model provider.
    this.uploadCardRepositoryProvider = dagger.internal.DoubleCheck.provider(app.di.factory.UploadCardModelFactory.create(uploadCardModule, uploadCardModelProvider));
    // DoubleCheck makes the first get() call the module's factory and keeps the result for later
    // calls.
    this.uploadCardServiceProvider = dagger.internal.DoubleCheck.provider(UploadCardViewFactory.create(uploadCardModule));
    // Not wrapped, so each get() calls appComponent.rxErrorHandler() again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new UserInfoProvider(appComponent);
    // The com.jess.arms.integration.AppManager provider backed by appComponent.appManager(). It is matched to the presenter factory by
    // type.
    this.appManagerProvider = new CameraProvider(appComponent);
    // The arguments are in factory order: repository, view, error handler, application, image
    // loader, app manager. applicationProvider is shared with the model factory.
    this.uploadCardPresenterProvider = dagger.internal.DoubleCheck.provider(UploadCardPresenterFactory.create(uploadCardRepositoryProvider, uploadCardServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter comes from its provider at call time. The error handler comes from the same
   * appComponent.rxErrorHandler() that RxErrorHandlerProvider wraps.
   */
  public final UploadCardActivity injectActivity(UploadCardActivity instance) {
    // On the first call, this builds the chain from presenter down to repository, model and the
    // AppComponent getters.
    ActivityPresenterInjector.injectPresenter(instance, uploadCardPresenterProvider.get());
    // The message states the rule: appComponent.rxErrorHandler() must not return null.
    UploadCardActivityInjector.injectErrorHandler(instance, dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    // If the presenter or the error-handler step throws, nothing is returned and the activity may
    // be only partly set.
    return instance;
  }

  /**
   * Holds the module and app component until build(). The setters pass each argument through
   * dagger.internal.Preconditions.b and return this for chaining.
   */
  public static final class Builder {
    public UploadCardModule uploadCardModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder uploadCardModule(UploadCardModule uploadCardModule) {
      // A null module throws NullPointerException at this call rather than at build().
      this.uploadCardModule = dagger.internal.Preconditions.checkNotNull(uploadCardModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields are passed with their classes to dagger.internal.Preconditions.a before construction, so both setters
     * must have been called.
     */
    public UploadCardComponent build() {
      // An unset field throws IllegalStateException naming its class. The module is checked first,
      // so it is reported when both are missing.
      dagger.internal.Preconditions.checkBuilderRequirement(uploadCardModule, UploadCardModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerUploadCardComponent(uploadCardModule, appComponent);
    }
  }

  /**
   * Calls appComponent.appManager() on every get() and keeps nothing.
   */
  public static class CameraProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public CameraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserInfoProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserInfoProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // A null from imageLoader() throws NullPointerException with this message when get() runs.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The same getter that injectActivity calls directly, so the presenter's handler and the
      // activity's handler come from one source.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserBeanProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserBeanProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() throws here, when the model is first built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
