/*
 * Wires the friend list's objects from a FriendListModule and an AppComponent and injects the
 * presenter into a FriendListFragment. Builder collects the two inputs, and the constructor runs
 * initialize once. That method chains providers so the model feeds the FriendService binding,
 * which joins the FriendView binding and four AppComponent services to make the presenter. Nested
 * provider classes fetch each AppComponent service on every get() and throw on null. Injection
 * goes through BaseFragmentInjector because the target is a fragment rather than an activity.
 */
package app.di.component;

import android.app.Application;

import app.di.module.FriendListFactory;
import app.di.module.FriendListModule;
import app.di.module.ProfileFactory;
import app.chat.mvp.contract.FriendService;
import app.chat.mvp.contract.FriendView;
import app.di.model.FriendListModelFactory;
import app.chat.presenter.factory.FriendListPresenterFactory;
import com.jalverex.chat.mvp.model.FriendListModel;
import com.jalverex.chat.mvp.presenter.FriendListPresenter;
import com.jalverex.chat.mvp.ui.fragment.FriendListFragment;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

/**
 * Provider fields are filled by initialize during construction and read by injectFragment.
 */
public final class FriendListComponent implements FriendListFragmentComponent {
  /**
   * The model provider.
   */
  public Provider<FriendListModel> friendListModel;

  /**
   * The contract model provider.
   */
  public Provider<FriendService> friendListModelProvider;

  /**
   * The view provider.
   */
  public Provider<FriendView> friendListRepositoryProvider;

  /**
   * The presenter provider.
   */
  public Provider<FriendListPresenter> friendListPresenterProvider;

  /**
   * The repositoryManager provider.
   */
  public Provider<IRepositoryManager> repositoryProvider;

  /**
   * The gson provider.
   */
  public Provider<Gson> gsonProvider;

  /**
   * The application provider.
   */
  public Provider<Application> applicationProvider;

  /**
   * The errorHandler provider.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * The imageLoader provider.
   */
  public Provider<ImageLoader> chatToolsProvider;

  /**
   * The appManager provider.
   */
  public Provider<AppManager> chatServiceProvider;

  /**
   * Delegates wiring to initialize; the builder is where both arguments are checked for null.
   */
  public FriendListComponent(FriendListModule friendListModuleParam,
      AppComponent appComponentParam) {

    initialize(friendListModuleParam, appComponentParam);
  }

  /**
   * Returns a new builder to build the component.
   *
   * @return the builder to build the component.
   */
  public static Builder builder() {
    // Each call yields a new Builder with both fields unset.
    return new Builder();
  }

  /**
   * Each provider is passed by value to the factory that uses it, so it must be assigned first or
   * that factory would keep null. The repository, Gson and application providers open the chain
   * because the model factory needs all three.
   */
  public final void initialize(final FriendListModule friendListModuleParam,
      final AppComponent appComponentParam) {
    // Unscoped: every get() queries appComponent again.
    repositoryProvider = new RepositoryProvider(appComponentParam);

    gsonProvider = new GsonProvider(appComponentParam);

    applicationProvider = new ApplicationProvider(appComponentParam);

    // Scoped bindings are wrapped in DoubleCheck so each is created only once.
    friendListModel = DoubleCheck.provider(FriendListModelFactory.create(repositoryProvider,
        gsonProvider, applicationProvider));

    // Uses the module plus the cached friendListModel, so the FriendService binding shares one
    // model per component.
    friendListModelProvider = DoubleCheck.provider(FriendListFactory.create(friendListModuleParam, friendListModel));

    // The FriendView binding comes from the module alone and is cached.
    friendListRepositoryProvider = DoubleCheck.provider(ProfileFactory.create(friendListModuleParam));

    // Needed only by the presenter, so these just have to come before its factory call.
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    chatToolsProvider = new ChatToolsProvider(appComponentParam);

    chatServiceProvider = new ChatServiceProvider(appComponentParam);

    // chatToolsProvider carries the ImageLoader and chatServiceProvider the AppManager. Cached by
    // DoubleCheck, so every fragment injected through this component gets the same presenter.
    friendListPresenterProvider = DoubleCheck.provider(FriendListPresenterFactory.create(
        friendListModelProvider, friendListRepositoryProvider, errorHandlerProvider,
        applicationProvider, chatToolsProvider, chatServiceProvider));
  }

  @Override
  public void inject(FriendListFragment fragment) {
    // Calls injectFragment and ignores the returned fragment.
    injectFragment(fragment);
  }

  public final FriendListFragment injectFragment(FriendListFragment friendListFragment) {
    // The first get() creates the presenter; later calls return that same instance.
    BaseFragmentInjector.injectPresenter(friendListFragment, friendListPresenterProvider.get());
    // Returns the fragment it was given.
    return friendListFragment;
  }

  /**
   * The builder of the component.
   *
   */
  public static final class Builder {
    /**
     * Null until setFriendListModule runs; build checks it.
     */
    public FriendListModule friendListModule;

    public AppComponent appComponent;

    public Builder setFriendListModule(FriendListModule friendListModule) {
      // Null throws NullPointerException here, so the failure points at the setter.
      this.friendListModule = Preconditions.checkNotNull(friendListModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a newly-built {@link FriendListFragmentComponent} built from the arguments specified
     * on the builder.
     */
    public FriendListFragmentComponent build() {
      // A missing input throws IllegalStateException, so no component is created without both.
      Preconditions.checkBuilderRequirement(friendListModule, FriendListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FriendListComponent(friendListModule, appComponent);
    }
  }

  /**
   * The repositoryManager provider.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message before the model
      // factory sees it.
      IRepositoryManager repositoryManager = Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * The gson provider.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same null rule for Gson.
      Gson gson = Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * The application provider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application lookup, repeated on each get().
      Application application = Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * The errorHandler provider.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * The imageLoader provider.
   */
  public static class ChatToolsProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ChatToolsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Provides the ImageLoader from AppComponent despite the class name.
      ImageLoader imageLoader = Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * The appManager provider.
   */
  public static class ChatServiceProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ChatServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Provides the AppManager and throws if it is null.
      AppManager appManager = Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
