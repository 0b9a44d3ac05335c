/*
 * Builds the object graph for StoreListFragment from a StoreListModule and an AppComponent.
 * Repository manager, Gson and Application feed the model. StoreListFactory combines the module
 * with the model into a StoreListModel2 binding, and StoreServiceFactory draws a StoreListView
 * from the module. Both feed the presenter, along with the error handler, Application, image
 * loader and app manager. inject sets only the presenter, taken from a DoubleCheck cache, so every
 * injected fragment shares one presenter per component.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.StoreListFactory;
import app.di.factory.StoreListModule;
import app.di.factory.StoreServiceFactory;
import app.di.model2.StoreListModelFactory;
import app.di.presenter.StoreListPresenterFactory;
import app.mvp.contract.StoreListModel2;
import app.mvp.contract.StoreListView;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.StoreListModel;
import com.jalverex.chat.mvp.presenter.StoreListPresenter;
import com.jalverex.chat.mvp.ui.fragment.StoreListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a StoreListFragment from a StoreListModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerStoreListComponent implements StoreListComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); only the model factory reads it.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached model: it is built once, and the StoreListModel2 binding is produced from it.
   */
  public Provider<StoreListModel> modelProvider;

  /**
   * Binding typed as StoreListModel2, made by StoreListFactory from the module and the cached
   * model; it is the presenter's first dependency.
   */
  public Provider<StoreListModel2> storeListModel2Provider;

  /**
   * Despite the factory's name, this provider yields a StoreListView, built from the module alone
   * and cached.
   */
  public Provider<StoreListView> storeListViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: it is created on the first injectStoreListFragment call and reused
   * afterwards.
   */
  public Provider<StoreListPresenter> presenterProvider;

  /**
   * Only wiring happens here; no AppComponent method runs until injection calls get().
   */
  public DaggerStoreListComponent(StoreListModule storeListModule, AppComponent appComponent) {
    initialize(storeListModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final StoreListModule storeListModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped in DoubleCheck, so the model's AppComponent lookups happen once per component rather
    // than on every request.
    this.modelProvider = DoubleCheck.provider(StoreListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.storeListModel2Provider = DoubleCheck.provider(StoreListFactory.create(storeListModule, modelProvider));
    this.storeListViewProvider = DoubleCheck.provider(StoreServiceFactory.create(storeListModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // On the first get(), the presenter factory is asked for a presenter, which exercises the
    // model chain above for the first time.
    this.presenterProvider = DoubleCheck.provider(StoreListPresenterFactory.create(storeListModel2Provider, storeListViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StoreListFragment fragment) {
    injectStoreListFragment(fragment);
  }

  public final StoreListFragment injectStoreListFragment(StoreListFragment instance) {
    // The presenter is the only injected member; the first call builds everything that sits behind
    // the DoubleCheck wrappers.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public StoreListModule storeListModule;

    public AppComponent appComponent;

    public Builder() {}

    public StoreListComponent build() {
      // Throws IllegalStateException naming StoreListModule when no module was set; the
      // AppComponent is checked only after this passes.
      Preconditions.checkBuilderRequirement(storeListModule, StoreListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStoreListComponent(storeListModule, appComponent);
    }

    /**
     * Rejects null immediately with NullPointerException; calling it again replaces the stored
     * module.
     */
    public Builder storeListModule(StoreListModule storeListModule) {
      this.storeListModule = Preconditions.checkNotNull(storeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent anew on each get(); the five classes after it follow the same pattern for
   * other services.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent turns into a NullPointerException with this message when the
      // model asks for the repository manager.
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
