/*
 * Builds the presenter and the NovelAdapter for NovelTypeListFragment from a NovelTypeListModule
 * and an AppComponent. initialize, run once by the constructor, stores a provider per dependency.
 * Nested classes forward to AppComponent getters behind null checks. DoubleCheck caches the model,
 * the NovelApi repository, the NovelListView2 view, the presenter and the adapter. inject passes
 * through injectFragment, which sets the presenter first and the adapter second. Builder must
 * receive both inputs before build(), and every cached value belongs to one component instance, so
 * all fragments it injects share it.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.NovelTypeListModel;
import com.jalverex.chat.mvp.presenter.NovelTypeListPresenter;
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter;
import com.jalverex.chat.mvp.ui.fragment.NovelTypeListFragment;
import com.google.gson.Gson;

import app.di.factory.NovelAdapterFactory2;
import app.di.factory.NovelTypeListModule;
import app.di.factory.NovelTypeListRepositoryFactory;
import app.di.factory.NovelTypeListViewFactory;
import app.di.model2.NovelTypeListModelFactory;
import app.di.presenter.NovelTypeListPresenterFactory;
import app.mvp.contract.NovelApi;
import app.mvp.contract.NovelListView2;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.NovelTypeListFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements NovelTypeListFragmentComponent, with one fixed provider graph per instance.
 */
public final class DaggerNovelTypeListComponent implements NovelTypeListFragmentComponent {
  /**
   * IRepositoryManager source for the model factory. It is uncached and calls
   * appComponent.repositoryManager() on each get().
   */
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  public javax.inject.Provider<NovelTypeListModel> novelTypeListModelProvider;

  /**
   * Built by the module from the cached model provider, so asking for it first forces the model to
   * exist.
   */
  public javax.inject.Provider<NovelApi> novelTypeListRepositoryProvider;

  public javax.inject.Provider<NovelListView2> novelTypeListServiceProvider;

  public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the ImageLoader provider and fills the presenter factory's fifth argument.
   */
  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appComponentProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> userBeanProvider;

  public javax.inject.Provider<NovelTypeListPresenter> novelTypeListPresenterProvider;

  /**
   * Fed only by the module, with nothing from AppComponent.
   */
  public javax.inject.Provider<NovelAdapter> novelAdapterProvider;

  /**
   * Public and unchecked. A direct call with a null appComponent succeeds here and fails only when
   * a nested provider's get() dereferences it.
   */
  public DaggerNovelTypeListComponent(NovelTypeListModule novelTypeListModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(novelTypeListModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(NovelTypeListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The lines must stay in dependency order, because every create call captures field values as
   * they stand. The model line needs the three AppComponent providers above it, and the presenter
   * line needs all six of its inputs already assigned.
   */
  public final void initialize(NovelTypeListModule novelTypeListModule, com.jess.arms.di.component.AppComponent appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the first get() build the model and return that same object on later
    // calls, locking so a race still builds one.
    this.novelTypeListModelProvider = dagger.internal.DoubleCheck.provider(NovelTypeListModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    this.novelTypeListRepositoryProvider = dagger.internal.DoubleCheck.provider(NovelTypeListRepositoryFactory.create(novelTypeListModule, novelTypeListModelProvider));
    // The view comes from the module alone, so it does not depend on the model or on AppComponent.
    this.novelTypeListServiceProvider = dagger.internal.DoubleCheck.provider(NovelTypeListViewFactory.create(novelTypeListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appComponentProvider = new UserInfoProvider(appComponent);
    // The type com.jess.arms.integration.AppManager, read from appComponent.appManager(), is what fills the presenter's last argument,
    // whatever the field and class are called.
    this.userBeanProvider = new CameraProvider(appComponent);
    // The argument order is repository, view, error handler, application, image loader, app
    // manager. applicationProvider is shared with the model factory.
    this.novelTypeListPresenterProvider = dagger.internal.DoubleCheck.provider(NovelTypeListPresenterFactory.create(novelTypeListRepositoryProvider, novelTypeListServiceProvider, rxErrorHandlerProvider, applicationProvider, appComponentProvider, userBeanProvider));
    // Needs only the module, so this line could move anywhere after the method starts. Nothing
    // else in initialize reads novelAdapterProvider.
    this.novelAdapterProvider = dagger.internal.DoubleCheck.provider(NovelAdapterFactory2.create(novelTypeListModule));
  }

  /**
   * The first call builds the presenter chain down to the AppComponent getters, and later calls
   * reuse the cached presenter and adapter.
   */
  public final NovelTypeListFragment injectFragment(NovelTypeListFragment instance) {
    // The presenter is set first. If building it throws, the next line never runs and the fragment
    // is left without an adapter.
    BaseFragmentInjector.injectPresenter(instance, novelTypeListPresenterProvider.get());
    // Every fragment injected by this component receives the same adapter object, because the
    // provider is cached.
    NovelTypeListFragmentInjector.injectAdapter(instance, novelAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). Each setter passes its argument through
   * dagger.internal.Preconditions.b before storing it and returns this for chaining.
   */
  public static final class Builder {
    public NovelTypeListModule novelTypeListModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder novelTypeListModule(NovelTypeListModule novelTypeListModule) {
      // A null module throws NullPointerException immediately, at the setter.
      this.novelTypeListModule = dagger.internal.Preconditions.checkNotNull(novelTypeListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first. Each field is passed with its class to dagger.internal.Preconditions.a
     * before the component is constructed.
     */
    public NovelTypeListFragmentComponent build() {
      // A missing field throws IllegalStateException naming its class. The module is checked
      // first, so with both fields missing the module is reported.
      dagger.internal.Preconditions.checkBuilderRequirement(novelTypeListModule, NovelTypeListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerNovelTypeListComponent(novelTypeListModule, appComponent);
    }
  }

  /**
   * Calls appComponent.appManager() on each get() without caching, and throws NullPointerException
   * if that returns null.
   */
  public static class CameraProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public CameraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The message states the rule: appComponent.appManager() must not return null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageLoader source, read fresh from appComponent.imageLoader() on each get().
   */
  public static class UserInfoProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserInfoProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // If rxErrorHandler() returns null, this throws NullPointerException with the message at
      // get() time.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserBeanProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserBeanProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() throws here, which surfaces when the model is first built
      // through the cached chain.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
