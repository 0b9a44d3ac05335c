/*
 * Builds the graph that supplies a LiveBroadcastListFragment with its LiveBroadcastListPresenter
 * and an RxErrorHandler. The Builder collects a LiveDynamicModule and an AppComponent, and
 * initialize links the providers once. AppComponent adapters feed the LiveDynamicModel factory,
 * the module exposes that model as LiveModel2 and supplies a LiveListView, and these plus further
 * AppComponent services feed the presenter factory. The error handler provider has two users: the
 * presenter factory, and inject, which also hands a handler straight to the fragment.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.LiveDynamicModule;
import app.di.factory.LiveDynamicModule_ProvideModelFactory;
import app.di.factory.LiveDynamicModule_ProvideViewFactory;
import app.di.model2.LiveDynamicModelFactory;
import app.di.presenter.LiveBroadcastListPresenterFactory;
import app.mvp.contract.LiveListView;
import app.mvp.contract.LiveModel2;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.LiveBroadcastListFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.LiveDynamicModel;
import com.jalverex.chat.mvp.presenter.LiveBroadcastListPresenter;
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a LiveBroadcastListFragment from a LiveDynamicModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerLiveBroadcastListComponent implements LiveBroadcastListComponent {
  /**
   * Plain adapter over appComponent.repositoryManager(), given only to the model factory.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached: the LiveDynamicModel is made on the first get() and reused by this component
   * afterwards.
   */
  public Provider<LiveDynamicModel> modelProvider;

  /**
   * Module binding over the cached model, typed as the LiveModel2 that the presenter factory
   * takes.
   */
  public Provider<LiveModel2> liveModel2Provider;

  /**
   * Module binding with no provider inputs.
   */
  public Provider<LiveListView> liveListViewProvider;

  /**
   * Left uncached, so the presenter's handler and the fragment's handler come from separate
   * appComponent.rxErrorHandler() calls. Whether they are one object depends on the AppComponent.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so every fragment injected here shares one presenter.
   */
  public Provider<LiveBroadcastListPresenter> presenterProvider;

  /**
   * No checks here; the Builder rejects missing or null arguments before reaching this
   * constructor.
   */
  public DaggerLiveBroadcastListComponent(LiveDynamicModule liveDynamicModule, AppComponent appComponent) {
    initialize(liveDynamicModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final LiveDynamicModule liveDynamicModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built from the three adapters above, and one LiveDynamicModel is kept per component.
    this.modelProvider = DoubleCheck.provider(LiveDynamicModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Caching this binding gives the presenter a single LiveModel2 over the single model.
    this.liveModel2Provider = DoubleCheck.provider(LiveDynamicModule_ProvideModelFactory.create(liveDynamicModule, modelProvider));
    this.liveListViewProvider = DoubleCheck.provider(LiveDynamicModule_ProvideViewFactory.create(liveDynamicModule));
    // These three stay unwrapped, and the first one is also read directly by inject.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider is the same adapter object that the model factory holds.
    this.presenterProvider = DoubleCheck.provider(LiveBroadcastListPresenterFactory.create(liveModel2Provider, liveListViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LiveBroadcastListFragment fragment) {
    injectLiveBroadcastListFragment(fragment);
  }

  public final LiveBroadcastListFragment injectLiveBroadcastListFragment(LiveBroadcastListFragment instance) {
    // The presenter comes first; if building it throws, this call leaves the fragment with neither
    // value.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // This is a fresh get(), not the presenter's copy. It is not cached by this component, so each
    // inject reads the AppComponent again.
    LiveBroadcastListFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Returns the fragment that was passed in.
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * Public field: setting it directly skips the setter's null check, though build() still
     * refuses null.
     */
    public LiveDynamicModule liveDynamicModule;

    public AppComponent appComponent;

    public Builder() {}

    public LiveBroadcastListComponent build() {
      // Throws IllegalStateException naming LiveDynamicModule if it is unset; the AppComponent is
      // checked only afterwards.
      Preconditions.checkBuilderRequirement(liveDynamicModule, LiveDynamicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() gives a separate component with its own cached model and presenter.
      return new DaggerLiveBroadcastListComponent(liveDynamicModule, appComponent);
    }

    public Builder liveDynamicModule(LiveDynamicModule liveDynamicModule) {
      // Null throws NullPointerException immediately, and calling the setter again replaces the
      // module.
      this.liveDynamicModule = Preconditions.checkNotNull(liveDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * First of six nested adapters, each turning one AppComponent method into a Provider.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Re-queries the AppComponent on every call; a null result turns into a NullPointerException
      // with this message.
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
      // Only the model factory uses this adapter.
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
      // Serves both the model and presenter factories through one shared field.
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
      // The only adapter here that inject also reads directly, besides its use by the presenter
      // factory.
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
      // Consumed by the presenter factory alone.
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
      // Keeps nothing, so each call reaches the AppComponent.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
