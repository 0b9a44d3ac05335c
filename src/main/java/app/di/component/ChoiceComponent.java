/*
 * Wires the choice screen's objects from a ChoiceModule and an AppComponent and injects the
 * presenter into a ChoiceActivity. Builder collects the two inputs, and the constructor runs
 * initialize once to chain providers. The model feeds the BareService binding, which joins the
 * ChoiceView binding, four AppComponent services and the Gson provider to make the presenter.
 * Nested provider classes fetch each AppComponent service again on every get() and throw when it
 * is null.
 */
package app.di.component;

import android.app.Application;

import app.di.module.ChatFormFactory;
import app.di.module.ChoiceFactory;
import app.di.module.ChoiceModule;
import app.chat.mvp.contract.BareService;
import app.chat.mvp.contract.ChoiceView;
import app.di.model.ChoiceModelFactory;
import app.chat.presenter.factory.ChoicePresenterFactory;
import com.jalverex.chat.mvp.model.ChoiceModel;
import com.jalverex.chat.mvp.presenter.ChoicePresenter;
import com.jalverex.chat.mvp.ui.activity.ChoiceActivity;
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
 * initialize fills every public provider field during construction, and injectActivity reads only
 * the presenter provider.
 */
public final class ChoiceComponent implements ChoiceActivityComponent {
  /**
   * The model provider.
   */
  public Provider<ChoiceModel> choiceModel;

  /**
   * The contract model provider.
   */
  public Provider<BareService> choiceModelProvider;

  /**
   * The view provider.
   */
  public Provider<ChoiceView> choiceRepositoryProvider;

  /**
   * The presenter provider.
   */
  public Provider<ChoicePresenter> choicePresenterProvider;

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
   * All wiring is in initialize; the builder, not this constructor, checks both arguments for
   * null.
   */
  public ChoiceComponent(ChoiceModule choiceModuleParam, AppComponent appComponentParam) {

    initialize(choiceModuleParam, appComponentParam);
  }

  /**
   * Returns a new builder to build the component.
   *
   * @return the builder to build the component.
   */
  public static Builder builder() {
    // Returns a new Builder with nothing set.
    return new Builder();
  }

  /**
   * A provider is passed by value into each factory that uses it, so every field must be assigned
   * before the call that consumes it, or the factory would capture null. gsonProvider is assigned
   * early because both the model factory and the presenter factory use it.
   */
  public final void initialize(final ChoiceModule choiceModuleParam,
      final AppComponent appComponentParam) {
    // Unscoped AppComponent providers: each get() repeats the lookup.
    repositoryProvider = new RepositoryProvider(appComponentParam);

    gsonProvider = new GsonProvider(appComponentParam);

    applicationProvider = new ApplicationProvider(appComponentParam);

    // Scoped bindings are wrapped in DoubleCheck so each is created only once.
    choiceModel = DoubleCheck.provider(ChoiceModelFactory.create(repositoryProvider, gsonProvider,
        applicationProvider));

    // Built from the module and the cached choiceModel, so this component's BareService binding
    // reuses one model.
    choiceModelProvider = DoubleCheck.provider(ChoiceFactory.create(choiceModuleParam, choiceModel));

    // The ChoiceView binding needs only the module and is cached.
    choiceRepositoryProvider = DoubleCheck.provider(ChatFormFactory.create(choiceModuleParam));

    // These three serve only the presenter and just need to precede its factory call.
    errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    chatToolsProvider = new ChatToolsProvider(appComponentParam);

    chatServiceProvider = new ChatServiceProvider(appComponentParam);

    // Unlike the other screens' presenters, this one also receives gsonProvider as a seventh
    // argument; chatToolsProvider supplies the ImageLoader and chatServiceProvider the AppManager.
    // DoubleCheck gives one presenter per component instance.
    choicePresenterProvider = DoubleCheck.provider(ChoicePresenterFactory.create(choiceModelProvider,
        choiceRepositoryProvider, errorHandlerProvider, applicationProvider, chatToolsProvider, chatServiceProvider, gsonProvider));
  }

  @Override
  public void inject(ChoiceActivity activity) {
    injectActivity(activity);
  }

  public final ChoiceActivity injectActivity(ChoiceActivity choiceActivity) {
    // The first get() builds the presenter; later injections through the same component receive
    // that same object.
    ActivityPresenterInjector.injectPresenter(choiceActivity, choicePresenterProvider.get());
    // Returns the activity it was passed.
    return choiceActivity;
  }

  /**
   * The builder of the component.
   *
   */
  public static final class Builder {
    /**
     * Null until setChoiceModule runs; build requires it.
     */
    public ChoiceModule choiceModule;

    public AppComponent appComponent;

    public Builder setChoiceModule(ChoiceModule choiceModule) {
      // Null throws NullPointerException immediately, at the setter.
      this.choiceModule = Preconditions.checkNotNull(choiceModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a newly-built {@link ChoiceActivityComponent} built from the arguments specified on
     * the builder.
     */
    public ChoiceActivityComponent build() {
      // If either input was never set, checkBuilderRequirement throws IllegalStateException and no
      // component is created.
      Preconditions.checkBuilderRequirement(choiceModule, ChoiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChoiceComponent(choiceModule, appComponent);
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
      // A null repository manager throws NullPointerException with this message before reaching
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
      // The same Gson lookup feeds both the model and the presenter.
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
      // Repeats the application lookup on every get().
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
      // Serves the ImageLoader from AppComponent under this class name.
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
      // Serves the AppManager and throws if AppComponent returns null.
      AppManager appManager = Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
