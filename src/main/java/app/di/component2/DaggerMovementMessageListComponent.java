/*
 * Wires the dependencies for a MovementMessageListFragment from a MovementMessageListModule and an
 * AppComponent. Builder validates both inputs, and the constructor runs initialize, which chains
 * providers from the AppComponent adapters through the model and the module bindings up to the
 * presenter. The AppComponent adapters are uncached, while the model, the MessageModel2 and
 * MessageView bindings and the presenter are wrapped in DoubleCheck and live once per component.
 * Injection sets only the presenter, through BaseFragmentInjector.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.MovementMessageListModule;
import app.di.factory.MovementMessageListModule_Factory;
import app.di.factory.MovementMessageListViewFactory;
import app.mvp.contract.MessageModel2;
import app.mvp.contract.MessageView;
import app.di.model2.MovementMessageListModelFactory;
import app.di.presenter.MovementMessageListPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jalverex.chat.mvp.model.MovementMessageListModel;
import com.jalverex.chat.mvp.presenter.MovementMessageListPresenter;
import com.jalverex.chat.mvp.ui.fragment.MovementMessageListFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A fragment injected twice through the same instance receives the same presenter both times,
 * because presenterProvider caches its first result.
 */
public final class DaggerMovementMessageListComponent implements MovementMessageListComponent {
  public Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck; repositoryProvider is its only consumer in this class.
   */
  public Provider<MovementMessageListModel> model;

  public Provider<MessageModel2> repositoryProvider;

  /**
   * Built from the module alone, with no dependency on the model; it supplies the MessageView
   * argument to the presenter factory.
   */
  public Provider<MessageView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> chatProvider;

  public Provider<com.jess.arms.integration.AppManager> activityProvider;

  public Provider<MovementMessageListPresenter> presenterProvider;

  /**
   * Performs no null checks; callers going through Builder.build get both arguments checked first.
   */
  public DaggerMovementMessageListComponent(
      MovementMessageListModule movementMessageListModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(movementMessageListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so a provider must
   * be assigned before any line that passes it on. Reordering the assignments would hand a factory
   * a null field.
   */
  public final void initialize(final MovementMessageListModule movementMessageListModuleParam,
                          final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.model =
        DoubleCheck.provider(
            MovementMessageListModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // Placed after model because it takes model as input; both are cached, so the MessageModel2
    // wraps a single model instance.
    this.repositoryProvider =
        DoubleCheck.provider(MovementMessageListModule_Factory.create(movementMessageListModuleParam, model));
    this.moduleProvider = DoubleCheck.provider(MovementMessageListViewFactory.create(movementMessageListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.chatProvider = new ChatProvider(appComponentParam);
    this.activityProvider = new ActivityProvider(appComponentParam);
    // Last, because it needs all six earlier providers; their order here follows the factory's
    // create parameters.
    this.presenterProvider =
        DoubleCheck.provider(
            MovementMessageListPresenterFactory.create(
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                chatProvider,
                activityProvider));
  }

  @Override
  public void inject(MovementMessageListFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * The first call builds the whole chain through presenterProvider.get(); later calls reuse the
   * cached presenter. Returns the instance passed in.
   */
  public final MovementMessageListFragment injectMembers(MovementMessageListFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapter that reads the AppManager from the AppComponent on every call; it stores only the
   * AppComponent reference.
   */
  public static class ActivityProvider implements Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ActivityProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from appComponent.appManager() ends in a NullPointerException with this message instead of
     * being passed on.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Keeps no ImageLoader itself; each get() asks the AppComponent again.
   */
  public static class ChatProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ChatProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other adapters it is not wrapped in DoubleCheck, so any caching comes from the object
   * that consumes it.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build; calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    public MovementMessageListModule movementMessageListModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder movementMessageListModule(
        MovementMessageListModule movementMessageListModule) {
      // A null module fails at once with a NullPointerException rather than later inside build.
      this.movementMessageListModule = Preconditions.checkNotNull(movementMessageListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MovementMessageListComponent build() {
      // A missing module or AppComponent triggers an IllegalStateException naming that class; each
      // successful call returns a new component with fresh cached instances.
      Preconditions.checkBuilderRequirement(movementMessageListModule, MovementMessageListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMovementMessageListComponent(movementMessageListModule, appComponent);
    }

}}
