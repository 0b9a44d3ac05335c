/*
 * Control runs from builder() through Builder.build() and the constructor into initialize(), which
 * links the providers. inject() then writes two values into the fragment: the cached presenter
 * through BaseFragmentInjector and an RxErrorHandler through
 * SquareMovementPictureListFragmentInjector. The presenter chain runs from the model, to the
 * module's SearchApi and MovementFeedView bindings, to the presenter, which also takes four
 * AppComponent-backed providers. The error handler provider feeds both the presenter factory and
 * the fragment. Unlike the presenter, it is not cached.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.SquareMovementPictureFactory;
import app.di.factory.SquareMovementPictureListModule;
import app.di.factory.SquareMovementPictureViewFactory;
import app.di.model2.SquareMovementPictureListModelFactory;
import app.di.presenter.SquareMovementPictureListPresenterFactory;
import app.mvp.contract.MovementFeedView;
import app.mvp.contract.SearchApi;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.SquareMovementPictureListFragmentInjector;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.SquareMovementPictureListModel;
import com.jalverex.chat.mvp.presenter.SquareMovementPictureListPresenter;
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a SquareMovementPictureListFragment from a SquareMovementPictureListModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerSquareMovementPictureListComponent implements SquareMovementPictureListComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Consumed only by the model factory; each get() goes to gson() on the AppComponent.
   */
  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached model built from the repository manager, Gson and Application providers; the SearchApi
   * binding takes it as input.
   */
  public Provider<SquareMovementPictureListModel> modelProvider;

  /**
   * Module binding over the cached model; DoubleCheck keeps its first result per component.
   */
  public Provider<SearchApi> searchApiProvider;

  /**
   * Produced from the module alone and cached.
   */
  public Provider<MovementFeedView> movementFeedViewProvider;

  /**
   * Used twice: as a presenter factory input and directly during injection. Because it is
   * uncached, each use calls rxErrorHandler() anew.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: every fragment injected by this component gets the same instance.
   */
  public Provider<SquareMovementPictureListPresenter> presenterProvider;

  /**
   * Null checks live in Builder.build(); a direct call stores its arguments unchecked.
   */
  public DaggerSquareMovementPictureListComponent(SquareMovementPictureListModule squareMovementPictureListModule, AppComponent appComponent) {
    initialize(squareMovementPictureListModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final SquareMovementPictureListModule squareMovementPictureListModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the factory once, on the first get(), and hands back that model on every
    // later get().
    this.modelProvider = DoubleCheck.provider(SquareMovementPictureListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The model provider is assigned just above because create() captures the field's current
    // value.
    this.searchApiProvider = DoubleCheck.provider(SquareMovementPictureFactory.create(squareMovementPictureListModule, modelProvider));
    this.movementFeedViewProvider = DoubleCheck.provider(SquareMovementPictureViewFactory.create(squareMovementPictureListModule));
    // These three stay unwrapped, so any caching of these services is the AppComponent's own.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Six providers in this order; errorHandlerProvider and applicationProvider are shared with
    // other consumers in this component.
    this.presenterProvider = DoubleCheck.provider(SquareMovementPictureListPresenterFactory.create(searchApiProvider, movementFeedViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SquareMovementPictureListFragment fragment) {
    // The helper's return value is dropped; inject() gives the caller nothing back.
    injectSquareMovementPictureListFragment(fragment);
  }

  public final SquareMovementPictureListFragment injectSquareMovementPictureListFragment(SquareMovementPictureListFragment instance) {
    // Sets the presenter first; a second fragment injected by this same component receives the
    // same presenter object.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // A separate AppComponent call from any the presenter made. With two fragments injected, the
    // presenter is made once, while rxErrorHandler() is called once per fragment here.
    SquareMovementPictureListFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Returns the very instance it was given.
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    /**
     * Null until set; build() throws IllegalStateException naming SquareMovementPictureListModule
     * if still unset.
     */
    public SquareMovementPictureListModule squareMovementPictureListModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Each call yields a separate component with its own cached model, bindings and presenter.
     */
    public SquareMovementPictureListComponent build() {
      Preconditions.checkBuilderRequirement(squareMovementPictureListModule, SquareMovementPictureListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSquareMovementPictureListComponent(squareMovementPictureListModule, appComponent);
    }

    public Builder squareMovementPictureListModule(SquareMovementPictureListModule squareMovementPictureListModule) {
      // checkNotNull throws NullPointerException on null at once; calling again overwrites the
      // previous module.
      this.squareMovementPictureListModule = Preconditions.checkNotNull(squareMovementPictureListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider; the five classes below do the same for other
   * services.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message at the get() that asked for
      // it.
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
   * Serves both the presenter factory and the fragment injection, and its get() calls the
   * AppComponent each time.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Throws NullPointerException if rxErrorHandler() returns null, which would stop injection
      // before the fragment gets its handler.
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
