/*
 * Builds the object graph that hands a HomePresenter to a HomeFragment. The Builder gathers a
 * HomeModule and an AppComponent, and the constructor runs initialize once to chain the providers.
 * Calling inject pulls the presenter through that chain: AppComponent adapters feed the HomeModel
 * factory, the module turns that model into an ImageWallService and supplies the ImageWallView,
 * and these plus further AppComponent services feed the presenter factory. Nothing is created
 * until the first inject, because each provider only builds on get().
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.HomeModule;
import app.di.factory.LoginFactory;
import app.di.model2.HomeModelFactory;
import app.mvp.contract.ImageWallService;
import app.mvp.contract.ImageWallView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.HomeModel;
import com.jalverex.chat.mvp.presenter.HomePresenter;
import com.jalverex.chat.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a HomeFragment from a HomeModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Uncached adapter over appComponent.repositoryManager(), handed only to the HomeModel factory.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the first get() build the HomeModel and every later get() on this component
   * return that same object. The service binding below is its only consumer here.
   */
  public Provider<HomeModel> modelProvider;

  public Provider<ImageWallService> imageWallServiceProvider;

  public Provider<ImageWallView> imageWallViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Top of the chain: its factory is handed, directly or through the model, every provider field
   * above, and the presenter it builds is kept for the life of this component.
   */
  public Provider<HomePresenter> presenterProvider;

  /**
   * This constructor does no null checks of its own; the Builder does them. Calling initialize
   * again would replace every provider and drop the cached model and presenter.
   */
  public DaggerHomeComponent(HomeModule homeModule, AppComponent appComponent) {
    initialize(homeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final HomeModule homeModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapping in DoubleCheck means one HomeModel is built per component, lazily, from the three
    // adapters assigned just above.
    this.modelProvider = DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The name is fully qualified because two classes called HomePresenterFactory are used here:
    // the one from app.di.factory for the module's service binding and the one from
    // app.di.presenter for the presenter.
    this.imageWallServiceProvider = DoubleCheck.provider(app.di.factory.HomePresenterFactory.create(homeModule, modelProvider));
    // This view binding needs only the module and no other provider.
    this.imageWallViewProvider = DoubleCheck.provider(LoginFactory.create(homeModule));
    // These three adapters stay unwrapped; their use is through the presenter factory below.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider is the same adapter object already given to the model factory, so each
    // of the two factories asks the AppComponent separately.
    this.presenterProvider = DoubleCheck.provider(app.di.presenter.HomePresenterFactory.create(imageWallServiceProvider, imageWallViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  public final HomeFragment injectHomeFragment(HomeFragment instance) {
    // presenterProvider.get() triggers the whole chain on first use, and later fragments injected
    // through this same component get the identical presenter. If an AppComponent method returns
    // null during that first pass, its adapter throws NullPointerException and nothing is cached,
    // so the next inject tries again.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // Returns the argument itself so callers can chain on the injected fragment.
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * This field is public, so it can be set without the setter's null check; build() still
     * rejects a null left here.
     */
    public HomeModule homeModule;

    public AppComponent appComponent;

    public Builder() {}

    public HomeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so an
      // unfinished builder never reaches the constructor. The module is checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a fresh component with its own cached model and presenter, even when
      // the same builder is reused.
      return new DaggerHomeComponent(homeModule, appComponent);
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null argument throws NullPointerException at once, and calling the setter again replaces
      // the earlier module.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent method into a Provider; the five nested classes that follow repeat
   * this shape for the other services.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: every call goes back to the AppComponent, and a null result becomes a
      // NullPointerException here rather than deeper in the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Read by the HomeModel factory; a null Gson fails at this point.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Shared by the model and presenter factories, and each of their get() calls reaches this
      // method anew.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler from the AppComponent stops presenter creation here, before anything is
      // cached.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Consumed only by the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like the other adapters, it keeps no reference to the returned AppManager.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
