/*
 * Wires the chat history screen's objects from a ChatHistoryModule and an AppComponent and writes
 * them into a ChatHistoryActivity. Builder collects both inputs, and the constructor runs
 * initialize once to chain providers. In that chain the model feeds the ChatService binding, which
 * joins the ChatView binding and four AppComponent services to make the presenter. Nested provider
 * classes forward each AppComponent lookup on every get() and fail on a null result. inject then
 * pulls one cached presenter and one cached adapter into the activity.
 */
package app.di.component;

import android.app.Application;

import app.di.module.ChatHistoryFactory;
import app.di.module.ChatHistoryModule;
import app.di.module.ChatInfoFactory;
import app.di.module.ChatMessageAdapterFactory;
import app.chat.mvp.contract.ChatService;
import app.chat.mvp.contract.ChatView;
import app.di.model.ChatHistoryModelFactory;
import app.chat.presenter.factory.ChatHistoryPresenterFactory;
import app.activity.di.ChatHistoryActivityInjector;
import com.jalverex.chat.mvp.model.ChatHistoryModel;
import com.jalverex.chat.mvp.presenter.ChatHistoryPresenter;
import com.jalverex.chat.mvp.ui.activity.ChatHistoryActivity;
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter;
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
 * The public provider fields are filled by initialize during construction and read by
 * injectActivity afterwards.
 */
public final class ChatHistoryComponent implements ChatHistoryActivityComponent {
  /**
   * The model provider.
   */
  public Provider<ChatHistoryModel> chatHistoryModel;

  /**
   * The contract model provider.
   */
  public Provider<ChatService> chatHistoryModelProvider;

  /**
   * The view provider.
   */
  public Provider<ChatView> chatHistoryRepositoryProvider;

  /**
   * The presenter provider.
   */
  public Provider<ChatHistoryPresenter> chatHistoryPresenterProvider;

  /**
   * The adapter provider.
   */
  public Provider<ChatMessageAdapter> chatMessageAdapterProvider;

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
   * All wiring happens in initialize, so the component can inject as soon as this returns; null
   * checks on both arguments are done by Builder.build, not here.
   */
  public ChatHistoryComponent(ChatHistoryModule chatHistoryModuleParam,
      AppComponent appComponentParam) {

    initialize(chatHistoryModuleParam, appComponentParam);
  }

  /**
   * Returns a new builder to build the component.
   *
   * @return the builder to build the component.
   */
  public static Builder builder() {
    // Each call returns a fresh, empty Builder.
    return new Builder();
  }

  /**
   * Order matters: each provider is passed by value into the factory that uses it, so it must be
   * assigned before that call or the factory would hold null. The three AppComponent providers
   * come first because the model factory takes all three.
   */
  public final void initialize(final ChatHistoryModule chatHistoryModuleParam,
      final AppComponent appComponentParam) {
    // These AppComponent providers are unscoped: each get() asks appComponent again instead of
    // caching.
    repositoryProvider = new RepositoryProvider(appComponentParam);

    gsonProvider = new GsonProvider(appComponentParam);

    applicationProvider = new ApplicationProvider(appComponentParam);

    // Scoped bindings are wrapped in DoubleCheck so each is created only once.
    chatHistoryModel = DoubleCheck.provider(ChatHistoryModelFactory.create(repositoryProvider,
        gsonProvider, applicationProvider));

    // Built from the module and the cached chatHistoryModel, so this component's ChatService
    // binding reuses one model instance.
    chatHistoryModelProvider = DoubleCheck.provider(ChatHistoryFactory.create(chatHistoryModuleParam, chatHistoryModel));

    // The ChatView binding needs only the module.
    chatHistoryRepositoryProvider = DoubleCheck.provider(ChatInfoFactory.create(chatHistoryModuleParam));

    // Only the presenter uses these three, so they just have to precede the presenter factory
    // call.
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    chatToolsProvider = new ChatToolsProvider(appComponentParam);

    chatServiceProvider = new ChatServiceProvider(appComponentParam);

    // chatToolsProvider supplies the ImageLoader and chatServiceProvider the AppManager. Being
    // cached, the presenter is the same object for every inject through this component.
    chatHistoryPresenterProvider = DoubleCheck.provider(ChatHistoryPresenterFactory.create(
        chatHistoryModelProvider, chatHistoryRepositoryProvider, errorHandlerProvider,
        applicationProvider, chatToolsProvider, chatServiceProvider));

    // The adapter depends only on the module, apart from the presenter chain.
    chatMessageAdapterProvider = DoubleCheck.provider(ChatMessageAdapterFactory.create(chatHistoryModuleParam));
  }

  @Override
  public void inject(ChatHistoryActivity activity) {
    injectActivity(activity);
  }

  public final ChatHistoryActivity injectActivity(ChatHistoryActivity chatHistoryActivity) {
    // The first get() on each scoped provider creates its instance; later calls, including
    // injections of other activities through this component, return that same object. The
    // presenter is set before the adapter.
    ActivityPresenterInjector.injectPresenter(chatHistoryActivity, chatHistoryPresenterProvider.get());
    ChatHistoryActivityInjector.injectAdapter(chatHistoryActivity, chatMessageAdapterProvider.get());
    // Returns the same activity it was given.
    return chatHistoryActivity;
  }

  /**
   * The builder of the component.
   *
   */
  public static final class Builder {
    /**
     * Stays null until setChatModule is called; build checks it.
     */
    public ChatHistoryModule chatModule;

    public AppComponent appComponent;

    public Builder setChatModule(ChatHistoryModule chatModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build.
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a newly-built {@link ChatHistoryActivityComponent} built from the arguments specified
     * on the builder.
     */
    public ChatHistoryActivityComponent build() {
      // An unset input makes checkBuilderRequirement throw IllegalStateException before any
      // component is created.
      Preconditions.checkBuilderRequirement(chatModule, ChatHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChatHistoryComponent(chatModule, appComponent);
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
      // A null repository manager throws NullPointerException with this message instead of
      // reaching the model factory.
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
      // Same null rule for the Gson instance.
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
      // Returns AppComponent's ImageLoader, despite the class name.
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
      // Returns AppComponent's AppManager; a null result fails as above.
      AppManager appManager = Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
