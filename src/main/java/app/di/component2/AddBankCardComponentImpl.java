/*
 * Builds the presenter graph for AddBankCardActivity. The Builder collects the AddBankCardModule
 * and AppComponent. initialize links AppComponent services to the AddBankCardModel, then to the
 * module's CommentService and ChatView bindings, and then to the presenter. inject passes the
 * presenter to ActivityPresenterInjector. Each nested provider forwards one AppComponent method
 * and rejects a null result at get(). The model, bindings and presenter stay unbuilt until the
 * first inject.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.AddBankCardModule;
import app.di.factory.AddBankCardModule_GetViewFactory;
import app.di.factory.AddBankCardModule_ProvideModelFactory;
import app.di.model2.AddBankCardModelFactory;
import app.di.presenter.AddBankCardPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.ChatView;
import app.mvp.contract.CommentService;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.AddBankCardModel;
import com.jalverex.chat.mvp.presenter.AddBankCardPresenter;
import com.jalverex.chat.mvp.ui.activity.AddBankCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a AddBankCardActivity from a AddBankCardModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class AddBankCardComponentImpl implements AddBankCardComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: built on the first get() and then returned unchanged for the life of
   * this component.
   */
  public Provider<AddBankCardModel> modelProvider;

  /**
   * CommentService the module makes from the cached AddBankCardModel, via
   * AddBankCardModule_ProvideModelFactory.
   */
  public Provider<CommentService> commentServiceProvider;

  /**
   * ChatView from AddBankCardModule_GetViewFactory, which needs only the module.
   */
  public Provider<ChatView> chatViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * The presenter's factory takes six providers; caching makes it one presenter per component.
   */
  public Provider<AddBankCardPresenter> presenterProvider;

  /**
   * Reached through Builder.build(), which has already checked that both arguments are set.
   */
  public AddBankCardComponentImpl(AddBankCardModule addBankCardModule, AppComponent appComponent) {
    initialize(addBankCardModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final AddBankCardModule addBankCardModule, final AppComponent appComponent) {
    // These adapters only keep the AppComponent; nothing is asked of it until a get() call.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(AddBankCardModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The CommentService comes from the same cached AddBankCardModel that the model provider
    // holds.
    this.commentServiceProvider = DoubleCheck.provider(AddBankCardModule_ProvideModelFactory.create(addBankCardModule, modelProvider));
    this.chatViewProvider = DoubleCheck.provider(AddBankCardModule_GetViewFactory.create(addBankCardModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The order of arguments matches the factory: CommentService, ChatView, error handler,
    // application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(AddBankCardPresenterFactory.create(commentServiceProvider, chatViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectAddBankCardActivity, which does the work.
   */
  @Override
  public void inject(AddBankCardActivity activity) {
    injectAddBankCardActivity(activity);
  }

  public final AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity instance) {
    // The first call builds the presenter along with the CommentService and ChatView; a repeated
    // inject reuses all three.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public AddBankCardModule addBankCardModule;

    public AppComponent appComponent;

    public Builder() {}

    public AddBankCardComponent build() {
      // An unset field throws IllegalStateException naming its type; the module is checked first.
      Preconditions.checkBuilderRequirement(addBankCardModule, AddBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddBankCardComponentImpl(addBankCardModule, appComponent);
    }

    /**
     * Chainable; a second call replaces the module set before.
     */
    public Builder addBankCardModule(AddBankCardModule addBankCardModule) {
      this.addBankCardModule = Preconditions.checkNotNull(addBankCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider for the model factory.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException here, carrying the message below.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson feeds only the model factory and is fetched afresh on each get().
   */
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

  /**
   * One instance is shared by the model and presenter factories.
   */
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
   * This and the next two adapters go only to the presenter factory.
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

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
