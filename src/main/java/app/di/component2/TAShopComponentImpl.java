/*
 * Assembles TAShopActivity's dependencies from an AppComponent and a StoreModule and injects a
 * presenter, tab titles and a fragment list into the activity. Builder checks and collects the two
 * inputs. The constructor runs initialize(), which assigns every provider field in dependency
 * order. AppComponent values pass through nested wrappers that cache nothing. The model,
 * SettingsModel, ActivityHostView, presenter, titles and fragments are wrapped in DoubleCheck, one
 * instance each per component. Injection then pulls the presenter, the titles and the fragments
 * from their cached providers.
 */
package app.di.component2;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jalverex.chat.mvp.model.TAShopModel;
import com.jalverex.chat.mvp.presenter.TAShopPresenter;
import com.jalverex.chat.mvp.ui.activity.TAShopActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.di.factory.FragmentListFactory;
import app.di.factory.ProvideStringArrayFactory;
import app.di.factory.StoreModule;
import app.di.factory.ActivityHostViewFactory;
import app.di.model2.TAShopModelFactory;
import app.di.presenter.TAShopPresenterFactory;
import app.injection.activity.TAShopActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ActivityHostView;
import app.mvp.contract.SettingsModel;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Provider fields are public and non-final. initialize() assigns them and injectTAShopActivity()
 * reads them.
 */
public final class TAShopComponentImpl implements TAShopActivityComponent {
  public Provider<IRepositoryManager> settingsProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<TAShopModel> taShopModelProvider;

  /**
   * Built by app.di.factory.TAShopModelFactory, written fully qualified because the imported
   * TAShopModelFactory is the app.di.model2 class that creates the TAShopModel.
   */
  public Provider<SettingsModel> settingsModelProvider;

  public Provider<ActivityHostView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This ImageLoader provider and the AppManager provider below come straight from the
   * AppComponent and reach only the presenter factory.
   */
  public Provider<ImageLoader> eventBusProviderField;

  public Provider<AppManager> cameraProviderField;

  public Provider<TAShopPresenter> taShopPresenterProvider;

  /**
   * Titles and fragments depend only on the module and are cached, so repeated injections through
   * one component share the same array and list objects.
   */
  public Provider<String[]> tabTitlesProvider;

  public Provider<ArrayList<Fragment>> fragmentsProvider;

  /**
   * No null checks here; only Builder.build() makes sure both arguments are set. A null
   * AppComponent passed directly surfaces as a NullPointerException on a wrapper's first get().
   */
  public TAShopComponentImpl(StoreModule storeModuleParam, AppComponent appComponentParam) {
    initialize(storeModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each line reads only fields assigned above it, so reordering could pass null into a factory.
   * DoubleCheck calls its delegate once, on first get(), and reuses the result. Calling this
   * method again replaces all fields and discards what the earlier wrappers cached.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final StoreModule storeModuleParam, final AppComponent appComponentParam) {
    this.settingsProvider = new SettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.taShopModelProvider =
        DoubleCheck.provider(TAShopModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.settingsModelProvider =
        DoubleCheck.provider(app.di.factory.TAShopModelFactory.create(storeModuleParam, taShopModelProvider));
    this.viewProvider = DoubleCheck.provider(ActivityHostViewFactory.create(storeModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.eventBusProviderField = new EventBusProvider(appComponentParam);
    this.cameraProviderField = new CameraProvider(appComponentParam);
    // The presenter factory receives providers. The cached ones yield shared objects, and the four
    // AppComponent wrappers call the component every time.
    this.taShopPresenterProvider = DoubleCheck.provider(TAShopPresenterFactory.create(
        settingsModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        eventBusProviderField,
        cameraProviderField));
    this.tabTitlesProvider = DoubleCheck.provider(ProvideStringArrayFactory.create(storeModuleParam));
    this.fragmentsProvider = DoubleCheck.provider(FragmentListFactory.create(storeModuleParam));
  }

  /**
   * Delegates to injectTAShopActivity() and ignores the returned activity.
   */
  @Override
  public void inject(TAShopActivity taShopActivity) {
    injectTAShopActivity(taShopActivity);
  }

  /**
   * The first get() on each cached provider creates its value. Later injections through the same
   * component receive the same presenter, titles array and fragment list.
   */
  public final TAShopActivity injectTAShopActivity(TAShopActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, taShopPresenterProvider.get());
    TAShopActivityInjector.injectTitles(instance, tabTitlesProvider.get());
    TAShopActivityInjector.injectFragments(instance, fragmentsProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build() throws IllegalStateException naming the
   * class of a missing input. Setters may be called in any order, and the last call wins.
   */
  public static final class Builder {
    public StoreModule storeModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Each call yields a new component with its own caches over the same inputs.
     */
    public TAShopActivityComponent build() {
      Preconditions.checkBuilderRequirement(storeModule, StoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TAShopComponentImpl(storeModule, appComponent);
    }

    public Builder storeModule(StoreModule storeModule) {
      Preconditions.checkNotNull(storeModule);
      this.storeModule = storeModule;
      return this;
    }
  }

  /**
   * Wraps appComponent.repositoryManager(). The wrapper holds only the component, so each get() calls through
   * again. A null result is rejected with the message below.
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
   * Same pattern, over appComponent.application(). This instance goes to both the model and the presenter.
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

    @Override
    public ImageLoader get() {
      // Passed to the presenter factory without DoubleCheck, so each get() there calls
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
