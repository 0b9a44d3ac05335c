/*
 * Assembles the PersonDetailActivity's dependencies from a PersonDetailModule and an AppComponent.
 * After Builder validates its inputs, initialize connects uncached adapters over the AppComponent
 * to memoized providers for the model, the UserModel and UserView bindings, the presenter and a
 * LabelBarrageAdapter. Injection first sets the presenter and then the adapter on the activity.
 * All memoized objects belong to one component instance, so a new build starts from scratch.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.PersonDetailModule;
import app.di.factory.ProvidePersonDetailFactory;
import app.di.factory.ProvidePersonDetailViewFactory;
import app.di.factory.ProvidePersonDetailHelperFactory;
import app.mvp.contract.UserModel;
import app.mvp.contract.UserView;
import app.di.model2.PersonDetailModelFactory;
import app.di.presenter.PersonDetailPresenterFactory;
import app.injection.activity.PersonDetailActivityInjector;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.contract.base.LabelBarrageAdapter;
import com.jalverex.chat.mvp.model.PersonDetailModel;
import com.jalverex.chat.mvp.presenter.PersonDetailPresenter;
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reusing one instance for several activities shares one presenter and one LabelBarrageAdapter
 * among them, since both providers cache their first result.
 */
public final class DaggerPersonDetailComponent implements PersonDetailComponent {
  public Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<PersonDetailModel> model;

  public Provider<UserModel> repositoryProvider;

  public Provider<UserView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<com.jess.arms.http.imageloader.ImageLoader> chatProvider;

  public Provider<com.jess.arms.integration.AppManager> activityProvider;

  public Provider<PersonDetailPresenter> presenterProvider;

  /**
   * Provided by the module alone and cached; it has no link to the presenter chain.
   */
  public Provider<LabelBarrageAdapter> dialogProvider;

  /**
   * Arguments are not checked here; Builder.build rejects a missing module or AppComponent before
   * calling this.
   */
  public DaggerPersonDetailComponent(
      PersonDetailModule personDetailModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(personDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before it appears as an argument, which the create calls need
   * because they capture the current field values.
   */
  public final void initialize(final PersonDetailModule personDetailModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.model =
        DoubleCheck.provider(
            PersonDetailModelFactory.create(configProvider, gsonProvider, applicationProvider));
    // Needs model, so it comes after it; the module passed here is the same one used for the view
    // and adapter bindings.
    this.repositoryProvider =
        DoubleCheck.provider(ProvidePersonDetailFactory.create(personDetailModuleParam, model));
    // Depends only on the module and supplies the presenter's UserView argument.
    this.moduleProvider = DoubleCheck.provider(ProvidePersonDetailViewFactory.create(personDetailModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.chatProvider = new ChatProvider(appComponentParam);
    this.activityProvider = new ActivityProvider(appComponentParam);
    // Needs repositoryProvider, moduleProvider and the four adapters, so it follows all of them;
    // arguments match the factory's create order.
    this.presenterProvider =
        DoubleCheck.provider(
            PersonDetailPresenterFactory.create(
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                chatProvider,
                activityProvider));
    // Could sit anywhere after the module is available; it comes after the presenter without
    // depending on it.
    this.dialogProvider = DoubleCheck.provider(ProvidePersonDetailHelperFactory.create(personDetailModuleParam));
  }

  @Override
  public void inject(PersonDetailActivity activity) {
    injectMembers(activity);
  }

  /**
   * The presenter is injected before the adapter. If the presenter chain throws on a null from the
   * AppComponent, injectAdapter is never reached. Returns the instance it received.
   */
  public final PersonDetailActivity injectMembers(PersonDetailActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    PersonDetailActivityInjector.injectAdapter(instance, dialogProvider.get());
    return instance;
  }

  public static class ActivityProvider implements Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ActivityProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from appComponent.appManager() is turned into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.imageLoader() again; no ImageLoader is held between calls.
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
   * Uncached adapter: it yields whatever rxErrorHandler() returns at the moment of each call.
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
   * Both values must be set before build. Setters accept repeated calls, keeping the latest value.
   */
  public static final class Builder {
    public PersonDetailModule personDetailModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder personDetailModule(PersonDetailModule personDetailModule) {
      // Null fails here with a NullPointerException, so the stored module is never null.
      this.personDetailModule = Preconditions.checkNotNull(personDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonDetailComponent build() {
      // Throws IllegalStateException naming PersonDetailModule or AppComponent if that value was
      // never set; otherwise returns a new component each time.
      Preconditions.checkBuilderRequirement(personDetailModule, PersonDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPersonDetailComponent(personDetailModule, appComponent);
    }

}}
