/*
 * Builds and holds the object graph for the gift wall screen. A Builder collects a GiftWallModule
 * and an AppComponent, the constructor runs initialize once to chain Provider objects, and inject
 * hands a presenter and a gift adapter to a GiftWallActivity. App-wide objects (repository
 * manager, Gson, Application, error handler, image loader, app manager) are fetched from the
 * AppComponent through small nested Provider classes. The model, the module-supplied model and
 * view, the presenter and the adapter are wrapped in DoubleCheck, so each is built at most once
 * per component instance.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.GiftWallAdapterFactory;
import app.di.factory.GiftWallFactory;
import app.mvp.contract.GiftWallModel2;
import app.mvp.contract.GiftWallView;
import app.di.model2.GiftWallModelFactory;
import app.di.presenter.GiftWallPresenterFactory;
import app.injection.activity.GiftWallActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.di.module.GiftWallModule;
import com.jalverex.chat.mvp.model.GiftWallModel;
import com.jalverex.chat.mvp.model.entry.Gift;
import com.jalverex.chat.mvp.presenter.GiftWallPresenter;
import com.jalverex.chat.mvp.ui.activity.GiftWallActivity;
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGiftWallComponent implements GiftWallComponent {
  /**
   * Every Provider field is assigned only in initialize, and each is read either by later
   * providers in that method or by injectGiftWallActivity, so all are non-null once the
   * constructor returns.
   */
  public Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so every consumer in this component shares one GiftWallModel.
   */
  public Provider<GiftWallModel> giftWallModelProvider;

  /**
   * Model typed as GiftWallModel2, built from the module and the shared GiftWallModel; it is the
   * first dependency handed to the presenter factory.
   */
  public Provider<GiftWallModel2> giftWallDataSourceProvider;

  /**
   * View supplied by the module, cached once per component.
   */
  public Provider<GiftWallView> giftWallPresenterSupportProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public Provider<GiftWallPresenter> giftWallPresenterProvider;

  public Provider<BaseSuperAdapter<Gift, BaseViewHolder>> giftWallAdapterProvider;

  /**
   * Builder.build checks both arguments for null before reaching here.
   */
  public DaggerGiftWallComponent(GiftWallModule giftWallModuleParam, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(giftWallModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before any provider it is passed to. For example, the
   * model provider needs the three AppComponent providers above it, and the presenter provider
   * needs six earlier ones. No model, presenter or adapter is built here; they are created on the
   * first get() during injection.
   */
  public final void initialize(final GiftWallModule giftWallModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    // AppComponent-backed providers are not cached, so every get() asks the AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first result, so later get() calls return the same model, including
    // calls from other threads.
    this.giftWallModelProvider = DoubleCheck.provider(GiftWallModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The fully qualified name selects the class in app.di.factory, not the imported presenter
    // factory of the same simple name; it combines the module with the cached model.
    this.giftWallDataSourceProvider = DoubleCheck.provider(app.di.factory.GiftWallPresenterFactory.create(giftWallModuleParam, giftWallModelProvider));
    // Depends only on the module, not on the AppComponent.
    this.giftWallPresenterSupportProvider = DoubleCheck.provider(GiftWallFactory.create(giftWallModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // All six dependencies are passed as providers, not values, so they are pulled only when the
    // presenter is first requested; DoubleCheck then keeps that single presenter.
    this.giftWallPresenterProvider = DoubleCheck.provider(GiftWallPresenterFactory.create(giftWallDataSourceProvider, giftWallPresenterSupportProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Comes from the module alone and is cached, so repeated inject calls on this component share
    // one adapter.
    this.giftWallAdapterProvider = DoubleCheck.provider(GiftWallAdapterFactory.create(giftWallModuleParam));
  }

  @Override
  public void inject(GiftWallActivity activity) {
    injectGiftWallActivity(activity);
  }

  /**
   * The presenter is set first, then the adapter. The first presenter get() triggers the chain
   * (GiftWallModel, module model, module view, then the presenter). Returns the same instance it
   * was given.
   */
  public final GiftWallActivity injectGiftWallActivity(GiftWallActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, giftWallPresenterProvider.get());
    GiftWallActivityInjector.injectAdapter(instance, giftWallAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException; build throws IllegalStateException
   * for whichever input was never set.
   */
  public static final class Builder {
    public GiftWallModule giftWallModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder giftWallModule(GiftWallModule giftWallModule) {
      this.giftWallModule = Preconditions.checkNotNull(giftWallModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Every call makes a new component with its own cached model, presenter and adapter.
     */
    public GiftWallComponent build() {
      Preconditions.checkBuilderRequirement(giftWallModule, GiftWallModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGiftWallComponent(giftWallModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider: get() calls repositoryManager() on each request
   * and throws NullPointerException with the given message if it returns null. The five classes
   * below follow the same pattern for their own accessor.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory consumes Gson in this component.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories, so both receive the AppComponent's Application.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as a presenter dependency here, like the image loader and app manager below.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
