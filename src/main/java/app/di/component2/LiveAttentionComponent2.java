/*
 * Builds the object graph that gives a LiveAttentionFragment a presenter and a list of child
 * fragments. The Builder collects a module and an AppComponent, and the constructor runs
 * initialize() once to chain the providers. Three AppComponent wrappers feed the model factory,
 * and the cached model plus the module feed the AuxModel4 binding. That binding, the ShopView3
 * from the module and three more AppComponent wrappers feed the presenter factory. The fragment
 * list comes from the module on a separate branch, and inject() pulls the presenter first, then
 * the list.
 */
package app.di.component2;

import android.app.Application;
import androidx.fragment.app.Fragment;
import app.di.factory.LiveAttentionFactory;
import app.di.factory.LiveAttentionModule;
import app.di.factory.LiveAttentionViewFactory;
import app.di.factory.ProvideFragmentListFactory;
import app.di.model2.LiveAttentionModelFactory;
import app.di.presenter.LiveAttentionPresenterFactory;
import app.mvp.contract.AuxModel4;
import app.mvp.contract.ShopView3;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.LiveAttentionFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.LiveAttentionModel;
import com.jalverex.chat.mvp.presenter.LiveAttentionPresenter;
import com.jalverex.chat.mvp.ui.fragment.LiveAttentionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a LiveAttentionFragment from a LiveAttentionModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class LiveAttentionComponent2 implements LiveAttentionComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Read only by the AuxModel4 factory; the fragment never receives the model directly.
   */
  public Provider<LiveAttentionModel> modelProvider;

  /**
   * Built by the module from the cached model, so the presenter works against this component's
   * single model instance.
   */
  public Provider<AuxModel4> auxModel4Provider;

  /**
   * Comes from the module alone and takes no other provider as input.
   */
  public Provider<ShopView3> shopView3Provider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached, so if inject() is called for two fragments on the same component, both receive the
   * same presenter instance.
   */
  public Provider<LiveAttentionPresenter> presenterProvider;

  /**
   * Built from the module alone and passed to no other factory. Because it is cached, a second
   * inject() on this component hands the same ArrayList object to the next fragment.
   */
  public Provider<ArrayList<Fragment>> arrayListProvider;

  /**
   * Calling this directly skips the Builder's null checks; the AppComponent wrappers store their
   * argument without checking it.
   */
  public LiveAttentionComponent2(LiveAttentionModule liveAttentionModule, AppComponent appComponent) {
    initialize(liveAttentionModule, appComponent);
  }

  /**
   * Callers set module() and appComponent() on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final LiveAttentionModule liveAttentionModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(LiveAttentionModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.auxModel4Provider = DoubleCheck.provider(LiveAttentionFactory.create(liveAttentionModule, modelProvider));
    this.shopView3Provider = DoubleCheck.provider(LiveAttentionViewFactory.create(liveAttentionModule));
    // These three AppComponent wrappers are needed only by the presenter factory, so they are
    // created just before it.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider is the same wrapper the model factory received, not a second one.
    this.presenterProvider = DoubleCheck.provider(LiveAttentionPresenterFactory.create(auxModel4Provider, shopView3Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Assigned last because no other provider consumes it.
    this.arrayListProvider = DoubleCheck.provider(ProvideFragmentListFactory.create(liveAttentionModule));
  }

  @Override
  public void inject(LiveAttentionFragment fragment) {
    // Delegates to the method below, which also returns the fragment it filled.
    injectLiveAttentionFragment(fragment);
  }

  public final LiveAttentionFragment injectLiveAttentionFragment(LiveAttentionFragment instance) {
    // The first get() builds the presenter through its factory; later calls on this component
    // return that cached instance.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set, so the presenter is already in place when the list is
    // handed over.
    LiveAttentionFragmentInjector.injectFragmentList(instance, arrayListProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public LiveAttentionModule liveAttentionModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * If module() or appComponent() was never called, checkBuilderRequirement throws, naming the
     * missing class, and no component is created.
     */
    public LiveAttentionComponent build() {
      Preconditions.checkBuilderRequirement(liveAttentionModule, LiveAttentionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveAttentionComponent2(liveAttentionModule, appComponent);
    }

    /**
     * A second call replaces the module set earlier.
     */
    public Builder module(LiveAttentionModule liveAttentionModule) {
      this.liveAttentionModule = Preconditions.checkNotNull(liveAttentionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() throws NullPointerException with the shown message if AppComponent returns null.
   * The five wrappers below follow the same pattern with a different AppComponent method.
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
   * Shared by the model factory and the presenter factory.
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
   * Passed only to the presenter factory.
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
   * Passed only to the presenter factory.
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
   * Passed only to the presenter factory.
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
