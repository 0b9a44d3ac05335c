/*
 * Wires the chat settings screen's objects from a ChatSetModule and an AppComponent and injects
 * the resulting presenter into a ChatSetActivity. Builder gathers both inputs, and the constructor
 * runs initialize once. That method chains providers so the model feeds the ActionService binding,
 * which joins the BareView binding and four AppComponent services to make the presenter. Nested
 * provider classes look each AppComponent service up again on every get() and throw on null.
 * Unlike a screen with a list adapter, injection here sets only the presenter.
 */
package app.di.component;

import android.app.Application;

import app.di.module.ChatBaseFactory;
import app.di.module.ChatSetFactory;
import app.di.module.ChatSetModule;
import app.chat.mvp.contract.ActionService;
import app.chat.mvp.contract.BareView;
import app.di.model.ChatSetModelFactory;
import app.chat.presenter.factory.ChatSetPresenterFactory;
import com.jalverex.chat.mvp.model.ChatSetModel;
import com.jalverex.chat.mvp.presenter.ChatSetPresenter;
import com.jalverex.chat.mvp.ui.activity.ChatSetActivity;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.activity.presenter.ActivityPresenterInjector;

/**
 * Provider fields are assigned in initialize and read by injectActivity; they are all set before
 * the constructor returns.
 */
public final class ChatSetComponent implements ChatSetActivityComponent {
  /**
   * The model provider.
   */
  public Provider<ChatSetModel> chatSetModel;

  /**
   * The contract model provider.
   */
  public Provider<ActionService> chatSetModelProvider;

  /**
   * The view provider.
   */
  public Provider<BareView> chatSetRepositoryProvider;

  /**
   * The presenter provider.
   */
  public Provider<ChatSetPresenter> chatSetPresenterProvider;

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
   * Delegates all wiring to initialize; argument null checks live in Builder.build.
   */
  public ChatSetComponent(ChatSetModule chatSetModuleParam, AppComponent appComponentParam) {

    initialize(chatSetModuleParam, appComponentParam);
  }

  /**
   * Returns a new builder to build the component.
   *
   * @return the builder to build the component.
   */
  public static Builder builder() {
    // Each call creates a new Builder with both inputs unset.
    return new Builder();
  }

  /**
   * Each provider is handed by value to the factory that needs it, so it must be assigned before
   * that factory call, or the factory would capture null. The repository, Gson and application
   * providers are created first because the model factory uses all three.
   */
  public final void initialize(final ChatSetModule chatSetModuleParam,
      final AppComponent appComponentParam) {
    // Unscoped: every get() calls appComponent again.
    repositoryProvider = new RepositoryProvider(appComponentParam);

    gsonProvider = new GsonProvider(appComponentParam);

    applicationProvider = new ApplicationProvider(appComponentParam);

    // Scoped bindings are wrapped in DoubleCheck so each is created only once.
    chatSetModel = DoubleCheck.provider(ChatSetModelFactory.create(repositoryProvider,
        gsonProvider, applicationProvider));

    // Combines the module with the cached chatSetModel, so the ActionService binding shares one
    // model per component.
    chatSetModelProvider = DoubleCheck.provider(ChatSetFactory.create(chatSetModuleParam, chatSetModel));

    // The BareView binding depends on the module alone and is cached.
    chatSetRepositoryProvider = DoubleCheck.provider(ChatBaseFactory.create(chatSetModuleParam));

    // These three are used only by the presenter, so they need only come before its factory call.
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    chatToolsProvider = new ChatToolsProvider(appComponentParam);

    chatServiceProvider = new ChatServiceProvider(appComponentParam);

    // The presenter gets the image loader through chatToolsProvider and the app manager through
    // chatServiceProvider; DoubleCheck makes it one presenter per component, shared by every
    // injected activity.
    chatSetPresenterProvider = DoubleCheck.provider(ChatSetPresenterFactory.create(
        chatSetModelProvider, chatSetRepositoryProvider, errorHandlerProvider, applicationProvider,
        chatToolsProvider, chatServiceProvider));
  }

  @Override
  public void inject(ChatSetActivity activity) {
    injectActivity(activity);
  }

  public final ChatSetActivity injectActivity(ChatSetActivity chatSetActivity) {
    // The first get() creates the presenter and any later call returns the same object.
    ActivityPresenterInjector.injectPresenter(chatSetActivity, chatSetPresenterProvider.get());
    // Hands back the activity it received.
    return chatSetActivity;
  }

  /**
   * The builder of the component.
   *
   */
  public static final class Builder {
    /**
     * Holds the ChatSetModule despite its name; null until setChatSetModule runs.
     */
    public ChatSetModule chatSetComponent;

    public AppComponent appComponent;

    public Builder setChatSetModule(ChatSetModule chatSetModule) {
      // Null is rejected here with NullPointerException, so the failure points at the setter call.
      this.chatSetComponent = Preconditions.checkNotNull(chatSetModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a newly-built {@link ChatSetActivityComponent} built from the arguments specified on
     * the builder.
     */
    public ChatSetActivityComponent build() {
      // Either input still unset makes this throw IllegalStateException, so no half-wired
      // component is built.
      Preconditions.checkBuilderRequirement(chatSetComponent, ChatSetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChatSetComponent(chatSetComponent, appComponent);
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
      // A null repository manager fails here with NullPointerException rather than flowing into
      // the model.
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
      // Same null rule applies to Gson.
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
      // Application lookup, repeated on every get().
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
      // Serves AppComponent's ImageLoader, whatever the class name suggests.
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
      // Serves AppComponent's AppManager and throws if it is null.
      AppManager appManager = Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
