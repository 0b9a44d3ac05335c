/*
 * Builds the object graph for BindingBankCardFragment from a BindingBankCardModule and the
 * app-wide AppComponent. The builder collects both inputs, build() checks them and calls the
 * constructor, and the constructor runs initialize once to wire every provider. The nested
 * Provider classes read app-level objects (repository manager, Gson, Application, error handler,
 * image loader, AppManager) from the AppComponent on demand. The model, the ConfigModel2 and
 * ConfigView2 bindings and the presenter are wrapped in DoubleCheck, so each is built on first use
 * and then reused. inject() hands that cached presenter to the fragment through
 * BaseFragmentInjector.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.BindingBankCardModel;
import com.jalverex.chat.mvp.presenter.BindingBankCardPresenter;
import com.jalverex.chat.mvp.ui.fragment.BindingBankCardFragment;
import com.google.gson.Gson;

import app.di.factory.BindingBankCardModelFactory_Provider;
import app.di.factory.BindingBankCardModule;
import app.di.factory.BindingBankCardViewProvider;
import app.mvp.contract.ConfigModel2;
import app.mvp.contract.ConfigView2;
import app.di.model2.BindingBankCardModelFactory;
import app.di.presenter.BindingBankCardPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter into {@link BindingBankCardFragment}.
 */
public final class DaggerBindingBankCardComponent implements BindingBankCardFragmentComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<BindingBankCardModel> bindingBankCardModelProvider;

  /**
   * ConfigModel2 binding, built from the module plus the cached model; the presenter factory takes
   * it as its first argument.
   */
  public Provider<ConfigModel2> bindingBankCardViewProvider;

  /**
   * ConfigView2 binding, built from the module alone; it is the presenter's second argument.
   */
  public Provider<ConfigView2> z1ServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> cacheManagerProvider;

  public Provider<BindingBankCardPresenter> bindingBankCardPresenterProvider;

  /**
   * A null AppComponent passed here directly is only noticed later, when a nested provider's get()
   * first dereferences it.
   */
  public DaggerBindingBankCardComponent(BindingBankCardModule bindingBankCardModuleParam, AppComponent appComponentParam) {
    initialize(bindingBankCardModuleParam, appComponentParam);
  }

  public static BindingBankCardComponentBuilder builder() {
    return new BindingBankCardComponentBuilder();
  }

  /**
   * Only wires providers: DoubleCheck defers creation until the first get(). Order matters because
   * create() receives each field's current value. For example, moving the model assignment below
   * the ConfigModel2 one would hand null to that factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final BindingBankCardModule bindingBankCardModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model it builds for the life of this component. The three
    // AppComponent providers it consumes are not cached here and re-query the AppComponent on each
    // get().
    this.bindingBankCardModelProvider = DoubleCheck.provider(BindingBankCardModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindingBankCardViewProvider = DoubleCheck.provider(BindingBankCardModelFactory_Provider.create(bindingBankCardModuleParam, this.bindingBankCardModelProvider));
    this.z1ServiceProvider = DoubleCheck.provider(BindingBankCardViewProvider.create(bindingBankCardModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
    // Cached like the model, so repeated inject() calls on one component reuse one presenter,
    // while a newly built component creates a new one.
    this.bindingBankCardPresenterProvider = DoubleCheck.provider(BindingBankCardPresenterFactory.create(bindingBankCardViewProvider, z1ServiceProvider, gsonProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheManagerProvider));
  }

  @Override
  public void inject(BindingBankCardFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first presenter get() runs the lazy chain (model, ConfigModel2, ConfigView2, then
   * presenter); later calls return the cached presenter. The instance is returned so callers can
   * chain.
   */
  public final BindingBankCardFragment injectFragment(BindingBankCardFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, bindingBankCardPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException. A second call to the same setter
   * replaces the earlier value.
   */
  public static final class BindingBankCardComponentBuilder {
    public BindingBankCardModule bindingBankCardModule;

    public AppComponent appComponent;

    public BindingBankCardComponentBuilder() {
    }

    public BindingBankCardComponentBuilder bindingBankCardModule(
        BindingBankCardModule bindingBankCardModule) {
      this.bindingBankCardModule = Preconditions.checkNotNull(bindingBankCardModule);
      return this;
    }

    public BindingBankCardComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * a component never starts with a null input.
     */
    public BindingBankCardFragmentComponent build() {
      Preconditions.checkBuilderRequirement(bindingBankCardModule, BindingBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindingBankCardComponent(bindingBankCardModule, appComponent);
    }
  }

  /**
   * Keeps the AppComponent and delegates on each get() with no caching of its own. If
   * repositoryManager() returns null, it fails with NullPointerException carrying the message
   * shown. The other nested providers follow the same pattern.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager via appManager(); the presenter receives it as its last argument.
   */
  public static class CacheManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
