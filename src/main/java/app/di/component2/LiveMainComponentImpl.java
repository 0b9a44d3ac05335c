/*
 * Wires LiveMainActivity's dependencies from an AppComponent and a LiveMainModule, then injects
 * them into the activity. Builder collects the two inputs and passes them to the constructor. The
 * constructor runs initialize() to build a fixed graph of providers. Values taken from the
 * AppComponent pass through nested wrappers that cache nothing. Everything built by a factory is
 * wrapped in DoubleCheck, so each component creates it at most once. inject() pulls the presenter,
 * the tab titles and the fragment list from those providers and hands each one to its injector.
 */
package app.di.component2;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.di.factory.FragmentListFactory2;
import app.di.factory.LiveInfoFactory;
import app.di.factory.LiveMainFactory;
import app.di.factory.LiveMainModule;
import app.di.factory.StringArrayFactory2;
import app.di.model2.LiveMainModelFactory;
import app.di.presenter.LiveMainPresenterFactory;
import app.injection.activity.LiveMainActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.AdvertisingBankModel;
import app.mvp.contract.AdvertisingView;

import com.jalverex.chat.mvp.model.LiveMainModel;
import com.jalverex.chat.mvp.presenter.LiveMainPresenter;
import com.jalverex.chat.mvp.ui.activity.LiveMainActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * All provider fields are public and non-final. initialize() assigns them and
 * injectLiveMainActivity() reads them, so they hold null only while the constructor is still
 * running.
 */
public final class LiveMainComponentImpl implements LiveMainActivityComponent {
  public Provider<IRepositoryManager> settingsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so at most one LiveMainModel exists per component, and
   * repositoryProvider is built on top of that one instance.
   */
  public Provider<LiveMainModel> liveMainModelProvider;

  public Provider<AdvertisingBankModel> repositoryProvider;

  public Provider<AdvertisingView> serviceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This ImageLoader provider and the AppManager provider below both come straight from the
   * AppComponent and are passed only to the presenter factory.
   */
  public Provider<ImageLoader> eventBusProviderField;

  public Provider<AppManager> cameraProviderField;

  public Provider<LiveMainPresenter> liveMainPresenterProvider;

  /**
   * Titles and fragments come only from the module and are cached. Every injection through one
   * component therefore receives the same array object and the same list object.
   */
  public Provider<String[]> tabTitlesProvider;

  public Provider<ArrayList<Fragment>> fragmentsProvider;

  /**
   * No null checks happen here; only Builder.build() makes sure both arguments are present. A null
   * AppComponent passed in directly is kept by the wrappers and shows up as a NullPointerException
   * only when one of their get() methods runs.
   */
  public LiveMainComponentImpl(LiveMainModule liveMainModuleParam, AppComponent appComponentParam) {
    initialize(liveMainModuleParam, appComponentParam);

  }

  /**
   * Each Builder is independent. Components built from different builders may share an
   * AppComponent but never share DoubleCheck caches.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives provider fields assigned on earlier lines, so moving
   * a line above the fields it reads would hand that factory null. DoubleCheck calls its delegate
   * on the first get() and returns that same result afterwards. Calling this method again replaces
   * every field, and values cached by the earlier wrappers are no longer reached.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final LiveMainModule liveMainModuleParam,
      final AppComponent appComponentParam) {
    this.settingsProvider = new SettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.liveMainModelProvider =
        DoubleCheck.provider(LiveMainModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(LiveMainFactory.create(liveMainModuleParam, liveMainModelProvider));
    this.serviceProvider =
        DoubleCheck.provider(LiveInfoFactory.create(liveMainModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.eventBusProviderField = new EventBusProvider(appComponentParam);
    this.cameraProviderField = new CameraProvider(appComponentParam);
    // The presenter factory receives providers rather than values. The cached ones each yield one
    // shared object, while the four AppComponent wrappers call the component on every get().
    this.liveMainPresenterProvider =
        DoubleCheck.provider(
            LiveMainPresenterFactory.create(
                repositoryProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                eventBusProviderField,
                cameraProviderField));
    // Both lines read only the module, so neither depends on the presenter chain or on the other.
    this.tabTitlesProvider = DoubleCheck.provider(StringArrayFactory2.create(liveMainModuleParam));
    this.fragmentsProvider = DoubleCheck.provider(FragmentListFactory2.create(liveMainModuleParam));
  }

  /**
   * Delegates to injectLiveMainActivity() and ignores the activity it returns.
   */
  @Override
  public void inject(LiveMainActivity liveMainActivityParam) {
    injectLiveMainActivity(liveMainActivityParam);
  }

  /**
   * The first get() on each cached provider creates its value. A later injection through the same
   * component receives the same presenter, title array and fragment list.
   */
  public final LiveMainActivity injectLiveMainActivity(LiveMainActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, liveMainPresenterProvider.get());
    LiveMainActivityInjector.injectTitles(instance,tabTitlesProvider.get());
    LiveMainActivityInjector.injectFragments(instance, fragmentsProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException. build() throws IllegalStateException
   * naming the class of any input that is still unset. Setters can be called in any order, and a
   * repeat call replaces the earlier value.
   */
  public static final class Builder {
    public LiveMainModule liveMainModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Every call creates a new component. Two build() calls on one builder give two separate sets
     * of cached instances over the same module and AppComponent.
     */
    public LiveMainActivityComponent build() {
      Preconditions.checkBuilderRequirement(liveMainModule, LiveMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveMainComponentImpl(liveMainModule, appComponent);
    }

    public Builder liveMainModule(LiveMainModule liveMainModule) {
      Preconditions.checkNotNull(liveMainModule);
      this.liveMainModule = liveMainModule;
      return this;
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to Provider. The wrapper stores only the component, so every get()
   * calls through again. A null result is rejected with the message below instead of being
   * returned.
   */
  public static class SettingsProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager $instance = appComponent.repositoryManager();
      // checkNotNull throws a NullPointerException carrying this message when the component
      // returns null.
      Preconditions.checkNotNull($instance, "Cannot return null from a non-@Nullable component method");
      return $instance;
    }
  }

  /**
   * Same pattern as SettingsProvider, over appComponent.gson().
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
   * Same pattern, over appComponent.application(). This single instance feeds both the model and the
   * presenter.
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
   * Same pattern, over appComponent.rxErrorHandler().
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

    /**
     * initialize() passes this wrapper to the presenter factory without DoubleCheck, so each get()
     * made there reaches appComponent.imageLoader() again.
     */
    @Override
    public ImageLoader get() {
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
