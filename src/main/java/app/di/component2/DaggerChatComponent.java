/*
 * Builds the object graph for a chat screen. The nested Builder collects a ChatModule and an
 * AppComponent, and the constructor hands both to initialize(). That method chains providers from
 * the app-wide services, through the model and the ChatService and ChatView2 bindings, up to the
 * presenter. inject() then pulls the finished presenter, the error handler and the message adapter
 * into the activity. The six small nested providers are the component's only link to the
 * AppComponent, and each holds nothing but that reference.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ChatModule;
import app.di.factory.ChatViewFactory;
import app.di.factory.ProvideChatFactory;
import app.di.model2.ChatModelFactory;
import app.di.module.ChatViewAdapterFactory;
import app.di.presenter.ChatPresenterFactory;
import app.injection.activity.ChatActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ChatService;
import app.mvp.contract.ChatView2;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.ChatModel;
import com.jalverex.chat.mvp.presenter.ChatPresenter;
import com.jalverex.chat.mvp.ui.activity.ChatActivity;
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ChatActivity from a ChatModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class DaggerChatComponent implements ChatComponent {
  /**
   * This and the next two providers feed ChatModelFactory in initialize(); none of them caches, so
   * every get() goes back to the AppComponent.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one ChatModel and every later get() on this
   * component returns that same object; chatServiceProvider is built on top of it.
   */
  public Provider<ChatModel> modelProvider;

  public Provider<ChatService> chatServiceProvider;

  public Provider<ChatView2> chatView2Provider;

  /**
   * Read twice per injection, once by the presenter factory and once in injectChatActivity, and
   * each read is a separate call to rxErrorHandler().
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so two activities injected through one component share a single
   * ChatPresenter; an activity that needs its own presenter needs its own component.
   */
  public Provider<ChatPresenter> presenterProvider;

  public Provider<ChatMessageAdapter> chatMessageAdapterProvider;

  /**
   * The Builder is the checked path; calling this constructor directly bypasses the null checks
   * its setters and build() apply.
   */
  public DaggerChatComponent(ChatModule chatModule, AppComponent appComponent) {
    initialize(chatModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final ChatModule chatModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Caching the model means ChatModelFactory produces at most one ChatModel per component,
    // however many bindings ask for it.
    this.modelProvider = DoubleCheck.provider(ChatModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.chatServiceProvider = DoubleCheck.provider(ProvideChatFactory.create(chatModule, modelProvider));
    this.chatView2Provider = DoubleCheck.provider(ChatViewFactory.create(chatModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Only providers are passed here, so the model, service and view are first built when
    // presenterProvider.get() runs, not during wiring.
    this.presenterProvider = DoubleCheck.provider(ChatPresenterFactory.create(chatServiceProvider, chatView2Provider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The adapter depends on the module alone and is created on its first get(), apart from the
    // presenter chain.
    this.chatMessageAdapterProvider = DoubleCheck.provider(ChatViewAdapterFactory.create(chatModule));
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  public final ChatActivity injectChatActivity(ChatActivity instance) {
    // The presenter goes in first. Its first get() builds the whole model-service-view chain, so a
    // null AppComponent service throws here before the other two fields are set.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    ChatActivityInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A second injection through the same component hands over the same adapter instance, because
    // of the DoubleCheck cache.
    ChatActivityInjector.injectAdapter(instance, chatMessageAdapterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public ChatModule chatModule;

    public AppComponent appComponent;

    public Builder() {}

    public ChatComponent build() {
      // Throws IllegalStateException naming ChatModule if chatModule(...) was never called. The
      // module is checked before the AppComponent, so a builder missing both reports the module.
      Preconditions.checkBuilderRequirement(chatModule, ChatModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatComponent(chatModule, appComponent);
    }

    public Builder chatModule(ChatModule chatModule) {
      // A null argument throws NullPointerException here, so build() only ever sees a missing
      // value, never a null one set through this method.
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the five providers after it, this holds only the AppComponent and forwards each get() to
   * one accessor.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, instead of
      // a null passed into a factory.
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
   * Read directly by injectChatActivity as well as through the presenter factory.
   */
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

    /**
     * Reaches only the presenter factory; the activity never receives the AppManager directly.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
