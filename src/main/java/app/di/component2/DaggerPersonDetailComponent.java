package app.di.component2;

import android.app.Application;

import app.di.factory.PersonDetailModule;
import app.di.factory.PersonDetailModule_Factory;
import app.di.factory.PersonDetailModule_Factory2;
import app.di.factory.PersonDetailModule_Factory3;
import app.mvp.contract.UserModel;
import app.mvp.contract.UserView;
import app.mvp.model2.PersonDetailModel_Factory;
import app.mvp.presenter.PersonDetailPresenter_Factory;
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
 * Wires PersonDetailActivity with a presenter and a LabelBarrageAdapter. Both are memoized per
 * instance of this class, so activities injected through one instance share the same presenter and
 * the same adapter object.
 */
public final class DaggerPersonDetailComponent implements PersonDetailComponent {
  public Provider<m.m.a.d.j_2> configProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<PersonDetailModel> model;

  public Provider<UserModel> repositoryProvider;

  public Provider<UserView> moduleProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<m.m.a.c.e.b_2> chatProvider;

  public Provider<m.m.a.d.f> activityProvider;

  public Provider<PersonDetailPresenter> presenterProvider;

  public Provider<LabelBarrageAdapter> dialogProvider;

  /**
   * Null checks happen only in the builder. Constructing this directly with null defers the
   * failure to the first get().
   */
  public DaggerPersonDetailComponent(
      PersonDetailModule personDetailModuleParam, m.m.a.b.a.a_2 appComponentParam) {

    initialize(personDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the current field value, so every provider must be assigned before it is
   * handed to a factory. Moving model below repositoryProvider would pass null. Wrapped providers
   * build once on the first get() and then reuse that object.
   */
  public final void initialize(final PersonDetailModule personDetailModuleParam,
      final m.m.a.b.a.a_2 appComponentParam) {
    // Unwrapped providers hold only the reference to appComponentParam and ask it again on every
    // get().
    this.configProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.model =
        DoubleCheck.provider(
            PersonDetailModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(PersonDetailModule_Factory.create(personDetailModuleParam, model));
    this.moduleProvider = DoubleCheck.provider(PersonDetailModule_Factory2.create(personDetailModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.chatProvider = new ChatProvider(appComponentParam);
    this.activityProvider = new ActivityProvider(appComponentParam);
    // Depends on all six providers above, so it must come after them.
    this.presenterProvider =
        DoubleCheck.provider(
            PersonDetailPresenter_Factory.create(
                repositoryProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                chatProvider,
                activityProvider));
    // Needs only the module, so it can sit anywhere in this method.
    this.dialogProvider = DoubleCheck.provider(PersonDetailModule_Factory3.create(personDetailModuleParam));
  }

  @Override
  public void inject(PersonDetailActivity activity) {
    injectMembers(activity);
  }

  public final PersonDetailActivity injectMembers(PersonDetailActivity instance) {
    // The presenter is set first, then the adapter. Both come from memoized providers, so
    // injecting a second activity reuses the first one's objects.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    PersonDetailActivityInjector.injectDialog(instance, dialogProvider.get());
    return instance;
  }

  public static class ActivityProvider implements Provider<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public ActivityProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      // A null from appComponent.a() is turned into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ChatProvider implements Provider<m.m.a.c.e.b_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public ChatProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.c.e.b_2 get() {
      return Preconditions.checkNotNull(appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final m.m.a.b.a.a_2 appComponent;

    public ErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final m.m.a.b.a.a_2 appComponent;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final m.m.a.b.a.a_2 appComponent;

    public GsonProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<m.m.a.d.j_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public ConfigProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.j_2 get() {
      return Preconditions.checkNotNull(appComponent.i(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    public PersonDetailModule personDetailModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public Builder personDetailModule(PersonDetailModule personDetailModule) {
      this.personDetailModule = Preconditions.checkNotNull(personDetailModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming whichever required value was never set.
     */
    public PersonDetailComponent build() {
      Preconditions.checkBuilderRequirement(personDetailModule, PersonDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, m.m.a.b.a.a_2.class);
      return new DaggerPersonDetailComponent(personDetailModule, appComponent);
    }

}}
