/*
 * Builds the SplashActivity's dependencies from a SplashModule and an AppComponent. Unlike the
 * adapters, which each keep their own AppComponent reference, the component also stores the
 * AppComponent in a field because injection reads the error handler from it directly. Builder
 * validates the inputs, and initialize links uncached AppComponent adapters to memoized providers
 * for the model, the LoginModel and ClearView bindings, and the presenter. inject sets the
 * presenter and then the error handler on the activity.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.SplashModule;
import app.di.factory.SplashProvider;
import app.di.factory.AccountFactory;
import app.mvp.contract.ClearView;
import app.mvp.contract.LoginModel;
import app.di.model2.SplashModelFactory;
import app.di.presenter.SplashPresenterFactory;
import app.injection.activity.SplashActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import com.jalverex.chat.mvp.model.SplashModel;
import com.jalverex.chat.mvp.presenter.SplashPresenter;
import com.jalverex.chat.mvp.ui.activity.SplashActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Memoized objects live per instance; a new build produces a new SplashPresenter.
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Read only by injectMembers; it is the same object passed to every adapter in initialize.
   */
  public final com.jess.arms.di.component.AppComponent appComponent;

  public Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<SplashModel> model;

  public Provider<LoginModel> repositoryProvider;

  public Provider<ClearView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> chatProvider;

  public Provider<com.jess.arms.integration.AppManager> activityProvider;

  public Provider<SplashPresenter> presenterProvider;

  /**
   * The field is set before initialize so it is ready by the time injectMembers runs; no null
   * check happens here, as Builder.build performs it.
   */
  public DaggerSplashComponent(SplashModule splashModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the adapters, then the model, then the repository
   * binding that takes the model, and finally the presenter that takes everything.
   */
  public final void initialize(final SplashModule splashModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.model =
        DoubleCheck.provider(
            SplashModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // Takes the cached model, so the LoginModel is built around a single model instance.
    this.repositoryProvider =
        DoubleCheck.provider(SplashProvider.create(splashModuleParam, model));
    // Depends on the module only and feeds the presenter's ClearView argument.
    this.moduleProvider = DoubleCheck.provider(AccountFactory.create(splashModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.chatProvider = new ChatProvider(appComponentParam);
    this.activityProvider = new ActivityProvider(appComponentParam);
    // Cached after the first get(); the arguments follow the factory's create parameter order.
    this.presenterProvider =
        DoubleCheck.provider(
            SplashPresenterFactory.create(
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                chatProvider,
                activityProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectMembers(activity);
  }

  /**
   * The presenter is memoized. The error handler is fetched fresh from appComponent.rxErrorHandler() on each
   * injection instead of through errorHandlerProvider, but with the same null check.
   */
  public final SplashActivity injectMembers(SplashActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter has been set, so a null error handler throws only once the activity
    // already holds its presenter.
    SplashActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores only the AppComponent; each get() asks it for the AppManager anew.
   */
  public static class ActivityProvider implements Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ActivityProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached: every call goes back to appComponent.imageLoader().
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

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from appComponent.rxErrorHandler() ends in a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used both by the model factory and the presenter factory; each get() calls
   * appComponent.application() again.
   */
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
   * Both setters must run before build; a repeated call replaces the earlier value.
   */
  public static final class Builder {
    public SplashModule splashModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // Null is rejected right here with a NullPointerException.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // Throws IllegalStateException naming the class of any value that was never set; each
      // successful build returns a separate component.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }

}}
