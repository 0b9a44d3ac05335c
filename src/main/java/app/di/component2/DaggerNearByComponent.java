/*
 * Assembles a provider graph for NearByFragment and injects the fragment's presenter and error
 * handler. A Builder gathers the module and the AppComponent, and build() creates the component,
 * which wires providers once in initialize(). AppComponent services feed the cached model, the
 * model feeds the module's NearUserModel binding, and that binding with the module's NearUserView
 * and four AppComponent-backed providers makes the presenter. Injection hands the fragment the
 * cached presenter and a freshly fetched error handler.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.NearByModule;
import app.di.factory.NearByProvider;
import app.di.factory.NearByViewProvider;
import app.di.model2.NearByModelFactory;
import app.di.presenter.NearByPresenterFactory;
import app.mvp.contract.NearUserModel;
import app.mvp.contract.NearUserView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.NearByFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.NearByModel;
import com.jalverex.chat.mvp.presenter.NearByPresenter;
import com.jalverex.chat.mvp.ui.fragment.NearByFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a NearByFragment from a NearByModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerNearByComponent implements NearByComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached, so the NearUserModel binding wraps one model for the component's lifetime.
   */
  public Provider<NearByModel> modelProvider;

  /**
   * Built by the module from the cached model; the presenter factory reads it first.
   */
  public Provider<NearUserModel> nearUserModelProvider;

  public Provider<NearUserView> nearUserViewProvider;

  /**
   * Read twice: by the presenter factory and directly by injection. Neither read is cached here,
   * so each one asks the AppComponent.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so every fragment injected through one component shares a presenter.
   */
  public Provider<NearByPresenter> presenterProvider;

  /**
   * Passes its arguments on to initialize() without a null check. Build() is the checked path.
   */
  public DaggerNearByComponent(NearByModule nearByModule, AppComponent appComponent) {
    initialize(nearByModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final NearByModule nearByModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built from three AppComponent forwards; DoubleCheck defers creation to the first get().
    this.modelProvider = DoubleCheck.provider(NearByModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.nearUserModelProvider = DoubleCheck.provider(NearByProvider.create(nearByModule, modelProvider));
    this.nearUserViewProvider = DoubleCheck.provider(NearByViewProvider.create(nearByModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Inputs: the two cached module bindings, then the error handler, Application, image loader
    // and app manager forwards, which are not cached.
    this.presenterProvider = DoubleCheck.provider(NearByPresenterFactory.create(nearUserModelProvider, nearUserViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(NearByFragment fragment) {
    injectNearByFragment(fragment);
  }

  public final NearByFragment injectNearByFragment(NearByFragment instance) {
    // The first call builds model, NearUserModel, NearUserView and presenter. Later injections
    // with the same component return that presenter.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // Because errorHandlerProvider is not cached, this calls appComponent.rxErrorHandler() on
    // every injection, even when the presenter already exists.
    NearByFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public NearByModule nearByModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * For example, builder().nearByModule(m).build() throws IllegalStateException naming
     * AppComponent, because that field was never set.
     */
    public NearByComponent build() {
      Preconditions.checkBuilderRequirement(nearByModule, NearByModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNearByComponent(nearByModule, appComponent);
    }

    /**
     * Throws NullPointerException at once on a null module, so build() never sees a half-set
     * builder through this path.
     */
    public Builder nearByModule(NearByModule nearByModule) {
      this.nearByModule = Preconditions.checkNotNull(nearByModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent reference, so each get() calls repositoryManager() again.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces as a NullPointerException with this message instead
      // of flowing into the model factory.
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
   * Shared by presenter creation and fragment injection. Whether both get the same handler depends
   * on the AppComponent.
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
   * The presenter factory is its only consumer in this component.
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
