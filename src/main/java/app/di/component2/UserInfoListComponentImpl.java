/*
 * Wires the object graph behind UserInfoListFragment. AppComponent accessors feed the
 * UserInfoListModel, module-based factories supply the UserSearchModel and UserListView, and these
 * with four more AppComponent adapters build the presenter. A component can be made only through
 * Builder, which requires both a UserInfoListModule and an AppComponent. Providers wrapped by
 * DoubleCheck.provider keep one instance per component, while the nested adapters query
 * AppComponent on each get().
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.UserInfoListFactory;
import app.di.factory.UserInfoListModule;
import app.di.factory.UserListViewFactory;
import app.mvp.contract.UserListView;
import app.mvp.contract.UserSearchModel;
import app.di.model2.UserInfoListModelFactory;
import app.di.presenter.UserInfoListPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.UserInfoListModel;
import com.jalverex.chat.mvp.presenter.UserInfoListPresenter;
import com.jalverex.chat.mvp.ui.fragment.UserInfoListFragment;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import static dagger.internal.DoubleCheck.provider;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds the graph for UserInfoListFragment. Unlike the activity components, it injects through
 * BaseFragmentInjector, and the presenter is the only member it sets.
 */
public final class UserInfoListComponentImpl implements UserInfoListComponent {
  /**
   * Memoized UserInfoListModel, read only by the factory that produces the UserSearchModel.
   */
  private Provider<UserInfoListModel> modelProvider;

  /**
   * Memoized UserSearchModel, built by UserInfoListFactory from the module and modelProvider.
   */
  private Provider<UserSearchModel> repositoryProvider;

  /**
   * Memoized UserListView taken from the module alone.
   */
  private Provider<UserListView> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> storeProvider;

  private Provider<AppManager> dependencyProvider;

  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized presenter, so repeated injections through one component share a single instance.
   */
  private Provider<UserInfoListPresenter> presenterProvider;

  /**
   * Private so that only Builder.build, after checking both inputs, can create a component.
   */
  private UserInfoListComponentImpl(final UserInfoListModule userInfoListModuleParam, AppComponent appComponentParam) {
    this.initialize(userInfoListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before it is handed to a factory, because the factory receives the
   * field's value at that moment; reversing two dependent lines would pass null.
   */
  private void initialize(final UserInfoListModule userInfoListModuleParam,
                          final AppComponent appComponentParam) {
    this.serviceProvider = new UserInfoListComponentImpl.ServiceProvider(appComponentParam);
    this.gsonProvider = new UserInfoListComponentImpl.GsonProvider(appComponentParam);
    this.applicationProvider = new UserInfoListComponentImpl.ApplicationProvider(appComponentParam);
    // DoubleCheck gives one model per component, although its three AppComponent adapters are not
    // cached.
    this.modelProvider = provider(UserInfoListModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = provider(UserInfoListFactory.create(userInfoListModuleParam, modelProvider));
    this.dataSourceProvider = provider(UserListViewFactory.create(userInfoListModuleParam));
    this.errorHandlerProvider = new UserInfoListComponentImpl.ErrorHandlerProvider(appComponentParam);
    this.storeProvider = new UserInfoListComponentImpl.ComponentStoreProvider(appComponentParam);
    this.dependencyProvider = new UserInfoListComponentImpl.DependencyProvider(appComponentParam);
    // Six providers go in, in the factory's declared order; applicationProvider is shared with the
    // model above.
    this.presenterProvider = provider(UserInfoListPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, storeProvider, dependencyProvider));
  }

  @Override
  public void inject(UserInfoListFragment userInfoListFragment) {
    this.injectUserInfoListFragment(userInfoListFragment);
  }

  /**
   * Nothing is fetched from AppComponent until this get() runs, so an accessor returning null
   * surfaces during inject rather than during build.
   */
  private UserInfoListFragment injectUserInfoListFragment(UserInfoListFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order; the last call for each input wins.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private UserInfoListModule userInfoListModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with NullPointerException, leaving build to catch only a
      // setter that was never called.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public Builder module(UserInfoListModule module) {
      this.userInfoListModule = checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing input, module first, then AppComponent.
     */
    public UserInfoListComponent build() {
      checkBuilderRequirement(userInfoListModule, UserInfoListModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserInfoListComponentImpl(userInfoListModule, appComponent);
    }
  }

  /**
   * Wraps AppComponent.appManager() without caching. Each get() re-queries AppComponent and throws
   * NullPointerException with this message on null.
   */
  private static class DependencyProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call pattern for the ImageLoader given to the presenter.
   */
  private static class ComponentStoreProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ComponentStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the RxErrorHandler, which only the presenter uses here.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application, shared by the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Gson instance that the model factory takes.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the IRepositoryManager at the root of the model chain.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
