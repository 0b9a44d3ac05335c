/*
 * Assembles the dependencies of GoodsDetailsActivity from a GoodsDetailsModule and the app-wide
 * AppComponent. The builder validates both inputs and the constructor runs initialize once. The
 * nested Provider classes fetch app-level objects from the AppComponent on each request. The
 * model, the StoreModel2 and StoreView3 bindings, the presenter and a LinearLayoutManager are
 * wrapped in DoubleCheck and built on first use. injectActivity fetches the presenter first and
 * then the layout manager, and writes each into the activity through its own injector helper.
 */
package app.di.component2;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalverex.chat.di.module.GoodsDetailsModule;
import com.jalverex.chat.mvp.model.GoodsDetailsModel;
import com.jalverex.chat.mvp.presenter.GoodsDetailsPresenter;
import com.jalverex.chat.mvp.ui.activity.GoodsDetailsActivity;
import com.google.gson.Gson;

import app.di.factory.GoodsDetailsFactory;
import app.di.factory.GoodsDetailsViewFactory;
import app.di.factory.LinearLayoutManagerFactory4;
import app.mvp.contract.StoreModel2;
import app.mvp.contract.StoreView3;
import app.di.model2.GoodsDetailsModelFactory;
import app.di.presenter.GoodsDetailsPresenterFactory;
import app.injection.activity.GoodsDetailsActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects the presenter and layout manager into {@link GoodsDetailsActivity}.
 */
public final class DaggerGoodsDetailsComponent implements GoodsDetailsComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Built from the repository manager, Gson and Application. Gson is consumed only here, because
   * the presenter factory below takes no Gson provider.
   */
  public Provider<GoodsDetailsModel> goodsDetailsModelProvider;

  /**
   * StoreModel2 binding produced from the module and the cached model; it is the presenter's first
   * argument.
   */
  public Provider<StoreModel2> goodsDetailsViewProvider;

  /**
   * StoreView3 binding that needs only the module; it is the presenter's second argument.
   */
  public Provider<StoreView3> z1ServiceProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> cacheManagerProvider;

  public Provider<GoodsDetailsPresenter> goodsDetailsPresenterProvider;

  /**
   * Cached layout manager; the module builds it without anything from the AppComponent.
   */
  public Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Skipping the builder also skips its null checks, so a null AppComponent only fails when a
   * nested provider's get() first runs.
   */
  public DaggerGoodsDetailsComponent(GoodsDetailsModule goodsDetailsModuleParam, AppComponent appComponentParam) {
    initialize(goodsDetailsModuleParam, appComponentParam);
  }

  public static GoodsDetailsComponentBuilder builder() {
    return new GoodsDetailsComponentBuilder();
  }

  /**
   * Each provider must be assigned before it is passed to a later create() call, because create()
   * captures the current field value. Nothing is instantiated until a get().
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final GoodsDetailsModule goodsDetailsModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.goodsDetailsModelProvider = DoubleCheck.provider(GoodsDetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.goodsDetailsViewProvider = DoubleCheck.provider(GoodsDetailsFactory.create(goodsDetailsModuleParam, this.goodsDetailsModelProvider));
    this.z1ServiceProvider = DoubleCheck.provider(GoodsDetailsViewFactory.create(goodsDetailsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
    // The presenter takes six providers in the factory's parameter order: StoreModel2, StoreView3,
    // error handler, Application, image loader, AppManager. DoubleCheck makes repeated injections
    // through this component share one presenter.
    this.goodsDetailsPresenterProvider = DoubleCheck.provider(GoodsDetailsPresenterFactory.create(goodsDetailsViewProvider, z1ServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheManagerProvider));
    // Because this binding is cached, each activity injected by this component receives the same
    // LinearLayoutManager instance.
    this.layoutManagerProvider = DoubleCheck.provider(LinearLayoutManagerFactory4.create(goodsDetailsModuleParam));
  }

  @Override
  public void inject(GoodsDetailsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Injection order follows the statements: the presenter, with its model chain, is created and
   * set before the layout manager. Each value comes from a cached provider, so a second call
   * reuses both objects.
   */
  public final GoodsDetailsActivity injectActivity(GoodsDetailsActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, goodsDetailsPresenterProvider.get());
    GoodsDetailsActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Collects the module and the AppComponent. Each setter throws NullPointerException on null and
   * overwrites any earlier value.
   */
  public static final class GoodsDetailsComponentBuilder {
    public GoodsDetailsModule goodsDetailsModule;

    public AppComponent appComponent;

    public GoodsDetailsComponentBuilder() {
    }

    public GoodsDetailsComponentBuilder goodsDetailsModule(GoodsDetailsModule goodsDetailsModule) {
      this.goodsDetailsModule = Preconditions.checkNotNull(goodsDetailsModule);
      return this;
    }

    public GoodsDetailsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when a required setter was skipped;
     * otherwise it returns a fresh component with its own caches.
     */
    public GoodsDetailsComponent build() {
      Preconditions.checkBuilderRequirement(goodsDetailsModule, GoodsDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDetailsComponent(goodsDetailsModule, appComponent);
    }
  }

  /**
   * Delegates to the AppComponent on each get() and caches nothing. A null result raises
   * NullPointerException with the message shown. The same applies to the five sibling providers.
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
   * Reads AppManager through appManager(); this is the presenter's last argument.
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
