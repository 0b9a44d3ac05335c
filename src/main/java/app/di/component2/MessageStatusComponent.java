/*
 * Builds the presenter for MessageStatusFragment and injects it through BaseFragmentInjector. Once
 * the builder has checked for a MessageStatusModule and an app component, the constructor calls
 * initialize, which creates all providers in dependency order. Providers backed by the app
 * component resolve a fresh value on every get(). The model, the MessageModel3 contract, the
 * MessageView2 and the presenter are held by DoubleCheck and built once per component instance.
 */
package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageStatusModel;
import com.jalverex.chat.mvp.presenter.MessageStatusPresenter;
import com.jalverex.chat.mvp.ui.fragment.MessageStatusFragment;
import com.google.gson.Gson;

import app.di.factory.MessageStatusFactory;
import app.di.factory.MessageStatusModule;
import app.di.factory.MessageStatusViewFactory;
import app.mvp.contract.MessageModel3;
import app.mvp.contract.MessageView2;
import app.di.model2.MessageStatusModelFactory;
import app.di.presenter.MessageStatusPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;

/**
 * The fields are assigned only in initialize, so reading any of them before construction finishes
 * would give null.
 */
public final class MessageStatusComponent implements MessageStatusComponent2 {
  public javax.inject.Provider<IRepositoryManager> settingsProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Built by MessageStatusModelFactory from the repository manager, Gson and Application
   * providers; DoubleCheck keeps the first instance.
   */
  public javax.inject.Provider<MessageStatusModel> messageStatusModel;

  /**
   * Yields the MessageModel3 produced from the module together with the cached model above, not
   * from the app component directly.
   */
  public javax.inject.Provider<MessageModel3> interactorProvider;

  /**
   * Holds the MessageView2, which comes from the module only; DoubleCheck means one view object
   * per component.
   */
  public javax.inject.Provider<MessageView2> repositoryProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<ImageLoader> serviceApiProvider;

  public javax.inject.Provider<AppManager> configProvider;

  public javax.inject.Provider<MessageStatusPresenter> messageStatusPresenter;

  /**
   * Performs no null checks of its own, so the builder is the only place where missing inputs are
   * rejected before use.
   */
  public MessageStatusComponent(MessageStatusModule messageStatusModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(messageStatusModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageStatusFragment fragment) {
    // Delegates to injectMessageStatusFragment and discards the returned fragment.
    injectMessageStatusFragment(fragment);
  }

  /**
   * The nested providers are created first because the factory calls below keep references to
   * them; if this order were reversed, a factory would receive a still-null field.
   */
  public final void initialize(final MessageStatusModule messageStatusModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Example: the first messageStatusModel.get() runs the factory's provider and stores the
    // result, and a second get() returns that stored object without calling the factory again.
    this.messageStatusModel = dagger.internal.DoubleCheck.provider(MessageStatusModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.interactorProvider = dagger.internal.DoubleCheck.provider(MessageStatusFactory.create(messageStatusModuleParam, messageStatusModel));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(MessageStatusViewFactory.create(messageStatusModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    // The presenter takes six providers: the two module-backed ones and four that reach the app
    // component, applicationProvider included.
    this.messageStatusPresenter = dagger.internal.DoubleCheck.provider(MessageStatusPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
  }

  public final MessageStatusFragment injectMessageStatusFragment(MessageStatusFragment instance) {
    // The first injection triggers construction of the presenter; each later injection through
    // this component passes the same presenter object.
    BaseFragmentInjector.injectPresenter(instance, messageStatusPresenter.get());
    return instance;
  }

  /**
   * Call messageStatusModule(...) and appComponent(...) before build(). A field left null is
   * passed to Preconditions.a together with its class.
   */
  public static final class Builder {
    public MessageStatusModule messageStatusModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for a null field; the module is checked
     * before the app component.
     */
    public MessageStatusComponent2 build() {
      Preconditions.checkBuilderRequirement(messageStatusModule, MessageStatusModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MessageStatusComponent(messageStatusModule, appComponent);
    }

    /**
     * Null is refused immediately with a NullPointerException, so a failed call leaves any earlier
     * value in place.
     */
    public Builder messageStatusModule(MessageStatusModule messageStatusModule) {
      Preconditions.checkNotNull(messageStatusModule);
      this.messageStatusModule = messageStatusModule;
      return this;
    }

    /**
     * Rejects null at once; a later call overwrites the stored component.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the held app component on every get(). Nothing is stored between calls. The Preconditions.c
   * message states that the component method is not to return null.
   */
  public static class AppSettingsProvider implements javax.inject.Provider<IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appSettingsHolder;

    public AppSettingsProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appSettingsHolder = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appSettingsHolder.repositoryManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Forwards to gson() on each get() and throws a NullPointerException with the shown message when
   * the component returns null.
   */
  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent gsonHolder;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.gsonHolder = appComponentParam;
    }

    @Override
    public Gson get() {
      Gson instance = gsonHolder.gson();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Returns the app component's Application on each get(), checked for null; both the model
   * factory and the presenter factory use this provider.
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent applicationHolder;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.applicationHolder = appComponentParam;
    }

    @Override
    public Application get() {
      Application instance = applicationHolder.application();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, reading AppManager() on every get().
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent errorHandlerHolder;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.errorHandlerHolder = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = errorHandlerHolder.rxErrorHandler();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the ImageLoader from imageLoader(), whatever the field name says, with the same null
   * check on every call.
   */
  public static class ServiceApiProvider implements javax.inject.Provider<ImageLoader> {
    public final com.jess.arms.di.component.AppComponent serviceApiHolder;

    public ServiceApiProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.serviceApiHolder = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = serviceApiHolder.imageLoader();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Forwards to appManager() and throws a NullPointerException if that returns null; nothing is
   * stored between calls.
   */
  public static class AppConfigProvider implements javax.inject.Provider<AppManager> {
    public final com.jess.arms.di.component.AppComponent appConfigHolder;

    public AppConfigProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appConfigHolder = appComponentParam;
    }

    @Override
    public AppManager get() {
      AppManager instance = appConfigHolder.appManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
