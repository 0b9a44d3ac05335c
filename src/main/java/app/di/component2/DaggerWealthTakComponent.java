/*
 * Supplies WealthTakFragment with a presenter, a LinearLayoutManager and a string-item adapter,
 * all derived from a WealthTakModule and the app-wide AppComponent. The builder checks both
 * inputs, and the constructor calls initialize, which only links providers together. The nested
 * Provider classes pull app-level objects from the AppComponent whenever asked. The model, the
 * SettingsModel2 and SettingsView2 bindings, the presenter, the layout manager and the adapter are
 * wrapped in DoubleCheck, so each is built once per component on first use. injectFragment writes
 * the presenter through BaseFragmentInjector, then the layout manager and the adapter through
 * WealthTakFragmentInjector.
 */
package app.di.component2;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.di.module.WealthTakModule;
import com.jalverex.chat.mvp.model.WealthTakModel;
import com.jalverex.chat.mvp.presenter.WealthTakPresenter;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.jalverex.chat.mvp.ui.fragment.WealthTakFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import app.di.factory.LinearLayoutManagerFactory2;
import app.di.factory.WealthTakAdapterFactory;
import app.di.factory.WealthTakModelProvider;
import app.di.factory.WealthTakViewProvider;
import app.mvp.contract.SettingsModel2;
import app.mvp.contract.SettingsView2;
import app.di.model2.WealthTakModelFactory;
import app.di.presenter.WealthTakPresenterFactory;
import app.mvp.ui.fragment.inject.WealthTakFragmentInjector;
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
 * Dagger component that injects the presenter, layout manager and adapter into {@link WealthTakFragment}.
 */
public final class DaggerWealthTakComponent implements WealthTakComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model built from the repository manager, Gson and Application. It is the only consumer
   * of Gson in this component.
   */
  public Provider<WealthTakModel> wealthTakModelProvider;

  /**
   * SettingsModel2 binding, created from the module and the cached model; it is the presenter's
   * first argument.
   */
  public Provider<SettingsModel2> wealthTakViewProvider;

  /**
   * SettingsView2 binding from the module alone; it is the presenter's second argument.
   */
  public Provider<SettingsView2> wealthTakServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> cacheManagerProvider;

  public Provider<WealthTakPresenter> wealthTakPresenterProvider;

  public Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Cached adapter holding String items with BaseViewHolder holders, created by the module.
   */
  public Provider<BaseSuperAdapter<String, BaseViewHolder>> adapterProvider;

  /**
   * Calling this directly avoids the builder's null checks. A null AppComponent then fails only at
   * the first get() of a nested provider.
   */
  public DaggerWealthTakComponent(WealthTakModule wealthTakModuleParam, AppComponent appComponentParam) {
    initialize(wealthTakModuleParam, appComponentParam);
  }

  public static WealthTakComponentBuilder builder() {
    return new WealthTakComponentBuilder();
  }

  /**
   * Only builds the provider graph; DoubleCheck delays object creation until get(). Assignment
   * order matters because each create() captures the current field value. A provider assigned
   * after its consumer would be passed as null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final WealthTakModule wealthTakModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The explicit this. prefixes here and below read the same fields as the unprefixed names in
    // the sibling components.
    this.wealthTakModelProvider = DoubleCheck.provider(WealthTakModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.wealthTakViewProvider = DoubleCheck.provider(WealthTakModelProvider.create(wealthTakModuleParam, this.wealthTakModelProvider));
    this.wealthTakServiceProvider = DoubleCheck.provider(WealthTakViewProvider.create(wealthTakModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
    // Factory order: SettingsModel2, SettingsView2, error handler, Application, image loader,
    // AppManager. Because the result is cached, repeated injections through this component share
    // one presenter.
    this.wealthTakPresenterProvider = DoubleCheck.provider(WealthTakPresenterFactory.create(this.wealthTakViewProvider, this.wealthTakServiceProvider, rxErrorHandlerProvider, this.applicationProvider, imageLoaderProvider, this.cacheManagerProvider));
    // The layout manager and the adapter depend only on the module, so creating them never touches
    // the AppComponent or the model chain.
    this.layoutManagerProvider = DoubleCheck.provider(LinearLayoutManagerFactory2.create(wealthTakModuleParam));
    this.adapterProvider = DoubleCheck.provider(WealthTakAdapterFactory.create(wealthTakModuleParam));
  }

  @Override
  public void inject(WealthTakFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter first, which runs the model chain on the first call, then the layout
   * manager, then the adapter. All three come from cached providers, so a second injection through
   * this component hands out the same three objects.
   */
  public final WealthTakFragment injectFragment(WealthTakFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, wealthTakPresenterProvider.get());
    WealthTakFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    WealthTakFragmentInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null with NullPointerException and replaces any earlier value.
   */
  public static final class WealthTakComponentBuilder {
    public WealthTakModule wealthTakModule;

    public AppComponent appComponent;

    public WealthTakComponentBuilder() {
    }

    public WealthTakComponentBuilder wealthTakModule(WealthTakModule wealthTakModule) {
      this.wealthTakModule = Preconditions.checkNotNull(wealthTakModule);
      return this;
    }

    public WealthTakComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing class when either setter was skipped;
     * otherwise it returns a new component with fresh caches.
     */
    public WealthTakComponent build() {
      Preconditions.checkBuilderRequirement(wealthTakModule, WealthTakModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWealthTakComponent(wealthTakModule, appComponent);
    }
  }

  /**
   * Looks up the AppComponent on each get() and caches nothing. A null return raises
   * NullPointerException with the message shown, and the remaining nested providers repeat this
   * pattern.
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
   * Provides AppManager via appManager(); the presenter receives it as its final argument.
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
