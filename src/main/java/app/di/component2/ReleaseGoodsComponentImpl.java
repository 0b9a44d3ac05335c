/*
 * Builds ReleaseGoodsActivity's dependencies from an AppComponent and a ReleaseGoodsModule and
 * injects a presenter and an error handler into the activity. Builder checks and collects the
 * inputs. The constructor keeps the AppComponent in a field and then runs initialize() to assign
 * every provider field in dependency order. The model, GoodsDetailModel, GoodsDetailView and
 * presenter are wrapped in DoubleCheck, so there is one of each per component, while AppComponent
 * values pass through nested wrappers that cache nothing. Injection takes the presenter from its
 * cached provider and reads the error handler from the stored AppComponent.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ReleaseGoodsModel;
import com.jalverex.chat.mvp.presenter.ReleaseGoodsPresenter;
import com.jalverex.chat.mvp.ui.activity.ReleaseGoodsActivity;
import com.google.gson.Gson;

import app.di.factory.ProvideReportModelFactory;
import app.di.factory.ReleaseGoodsFactory;
import app.di.factory.ReleaseGoodsModule;
import app.di.model2.ReleaseGoodsModelFactory;
import app.di.presenter.ReleaseGoodsPresenterFactory;
import app.injection.activity.ReleaseGoodsActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.GoodsDetailModel;
import app.mvp.contract.GoodsDetailView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReleaseGoodsComponentImpl implements ReleaseGoodsActivityComponent {
  /**
   * Kept because injectReleaseGoodsActivity() reads the error handler from it. It is final and set
   * before initialize() runs.
   */
  public final AppComponent appComponent;

  /**
   * Provider fields are public and non-final. initialize() fills them and injection reads them, so
   * they stay null only during construction.
   */
  public Provider<IRepositoryManager> settingsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<ReleaseGoodsModel> releaseGoodsModelProvider;

  public Provider<GoodsDetailModel> repositoryProvider;

  /**
   * Built by ProvideReportModelFactory from the module alone and typed as GoodsDetailView. It is
   * passed only to the presenter factory.
   */
  public Provider<GoodsDetailView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This ImageLoader provider and the AppManager provider below come straight from the
   * AppComponent and feed only the presenter factory.
   */
  public Provider<ImageLoader> eventBusProviderField;

  public Provider<AppManager> cameraProviderField;

  public Provider<ReleaseGoodsPresenter> releaseGoodsPresenterProvider;

  /**
   * Neither argument is null-checked here; only Builder.build() makes sure both are set. A null
   * AppComponent given directly fails only when injection or a wrapper's get() calls a method on
   * it.
   */
  public ReleaseGoodsComponentImpl(ReleaseGoodsModule releaseGoodsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(releaseGoodsModuleParam, appComponentParam);

  }

  /**
   * Each call returns an independent Builder. Components built from separate builders keep
   * separate DoubleCheck caches.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each factory reads provider fields assigned on earlier lines, so moving an assignment above
   * its inputs would pass null. DoubleCheck runs its delegate on the first get() and returns that
   * result from then on. Running this method again replaces every field, dropping instances the
   * old wrappers had cached.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ReleaseGoodsModule releaseGoodsModuleParam,
      final AppComponent appComponentParam) {
    this.settingsProvider = new SettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.releaseGoodsModelProvider =
        DoubleCheck.provider(ReleaseGoodsModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    // Needs the module and the cached model, which is why it follows releaseGoodsModelProvider.
    this.repositoryProvider =
        DoubleCheck.provider(ReleaseGoodsFactory.create(releaseGoodsModuleParam, releaseGoodsModelProvider));
    this.viewProvider =
        DoubleCheck.provider(ProvideReportModelFactory.create(releaseGoodsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.eventBusProviderField = new EventBusProvider(appComponentParam);
    this.cameraProviderField = new CameraProvider(appComponentParam);
    // The presenter factory takes providers. Cached ones give it shared objects, and the four
    // AppComponent wrappers call the component each time they are asked.
    this.releaseGoodsPresenterProvider = DoubleCheck.provider(ReleaseGoodsPresenterFactory.create(
        repositoryProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        eventBusProviderField,
        cameraProviderField));
  }

  /**
   * Delegates to injectReleaseGoodsActivity().
   */
  @Override
  public void inject(ReleaseGoodsActivity releaseGoodsActivity) {
    injectReleaseGoodsActivity(releaseGoodsActivity);
  }

  /**
   * The presenter is injected first, then the error handler. The handler is fetched by calling
   * appComponent.rxErrorHandler() directly rather than through rxErrorHandlerProvider. That is the same call
   * and null check RxErrorHandlerProvider.get() makes. The activity is returned for chaining, but
   * inject() discards it.
   */
  public final ReleaseGoodsActivity injectReleaseGoodsActivity(ReleaseGoodsActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, releaseGoodsPresenterProvider.get());
    // Nothing caches this value, so every injection asks the AppComponent again, while the
    // presenter is the one cached instance per component.
    RxErrorHandler errorHandler = appComponent.rxErrorHandler();
    Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
    ReleaseGoodsActivityInjector.injectErrorHandler(instance, errorHandler);
    return instance;
  }

  /**
   * Setters throw NullPointerException on null at once. build() throws IllegalStateException
   * naming the class of any input not yet set. Setters can be called in any order, and the last
   * value wins.
   */
  public static final class Builder {
    public ReleaseGoodsModule releaseGoodsModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Each call creates a new component, so two builds from one builder hold separate cached
     * presenters.
     */
    public ReleaseGoodsActivityComponent build() {
      Preconditions.checkBuilderRequirement(releaseGoodsModule, ReleaseGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReleaseGoodsComponentImpl(releaseGoodsModule, appComponent);
    }

    public Builder releaseGoodsModule(ReleaseGoodsModule releaseGoodsModule) {
      Preconditions.checkNotNull(releaseGoodsModule);
      this.releaseGoodsModule = releaseGoodsModule;
      return this;
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to Provider without caching, so every get() calls the component again.
   * A null result is rejected with the message below instead of being returned.
   */
  public static class SettingsProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager $instance = appComponent.repositoryManager();
      // checkNotNull throws a NullPointerException with this message if the component returns
      // null.
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.gson().
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson $instance = appComponent.gson();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.application(). The model and the presenter factories share this
   * instance.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application $instance = appComponent.application();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.rxErrorHandler(). This provider is handed to the presenter, while activity
   * injection calls appComponent.rxErrorHandler() directly.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler $instance = appComponent.rxErrorHandler();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.imageLoader().
   */
  public static class EventBusProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Handed to the presenter factory without DoubleCheck, so each get() there calls
      // appComponent.imageLoader() again.
      ImageLoader $instance = appComponent.imageLoader();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern, over appComponent.appManager().
   */
  public static class CameraProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CameraProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager $instance = appComponent.appManager();
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

}
