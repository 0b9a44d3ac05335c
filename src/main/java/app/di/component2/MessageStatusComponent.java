package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.MessageStatusModel;
import com.jalverex.chat.mvp.presenter.MessageStatusPresenter;
import com.jalverex.chat.mvp.ui.fragment.MessageStatusFragment;
import com.google.gson.Gson;

import app.di.factory.MessageStatusFactory;
import app.di.factory.MessageStatusModule;
import m.app.chat.di.module.MessageStatusViewFactory;
import app.mvp.contract.MessageModel3;
import app.mvp.contract.MessageView2;
import app.di.model2.MessageStatusModelFactory;
import app.di.presenter.MessageStatusPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import m.m.a.c.e.b_2;
import m.m.a.d.f;
import m.m.a.d.j_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n.b.d;

/**
 * Object graph for MessageStatusFragment. Shared objects are read from the app component, and the
 * screen's model and view bindings come from MessageStatusModule.
 */
public final class MessageStatusComponent implements MessageStatusComponent2 {
  public r.a.a_2<j_2> settingsProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<MessageStatusModel> messageStatusModel;

  /**
   * Holds the MessageModel3 built from the module and messageStatusModel.
   */
  public r.a.a_2<MessageModel3> interactorProvider;

  /**
   * Despite its name, this holds the MessageView2 built from the module alone.
   */
  public r.a.a_2<MessageView2> repositoryProvider;

  public r.a.a_2<RxErrorHandler> errorHandlerProvider;

  public r.a.a_2<b_2> serviceApiProvider;

  public r.a.a_2<f> configProvider;

  public r.a.a_2<MessageStatusPresenter> messageStatusPresenter;

  /**
   * Both arguments are needed. initialize wires every provider field before the constructor
   * returns.
   */
  public MessageStatusComponent(MessageStatusModule messageStatusModuleParam,
      m.m.a.b.a.a_2 appComponentParam) {
    initialize(messageStatusModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageStatusFragment fragment) {
    injectMessageStatusFragment(fragment);
  }

  /**
   * Each factory gets the current value of the fields passed to it, so assignment order must
   * follow dependency order. Any field read before its own line would be passed as null. The
   * presenter comes last because it takes six of the fields above.
   */
  public final void initialize(final MessageStatusModule messageStatusModuleParam,
      final m.m.a.b.a.a_2 appComponentParam) {
    this.settingsProvider = new AppSettingsProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The three providers read from the app component only when their get() is called, not here.
    this.messageStatusModel = n.b.a_2.b(MessageStatusModelFactory.create(settingsProvider, gsonProvider, applicationProvider));
    this.interactorProvider = n.b.a_2.b(MessageStatusFactory.create(messageStatusModuleParam, messageStatusModel));
    // This depends only on the module, so it could move, but it must stay above the presenter
    // line.
    this.repositoryProvider = n.b.a_2.b(MessageStatusViewFactory.create(messageStatusModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.serviceApiProvider = new ServiceApiProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    this.messageStatusPresenter = n.b.a_2.b(MessageStatusPresenterFactory.create(interactorProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceApiProvider, configProvider));
  }

  /**
   * The presenter is fetched through its provider when the fragment is injected, not when the
   * component is built.
   */
  public final MessageStatusFragment injectMessageStatusFragment(MessageStatusFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, messageStatusPresenter.get());
    return instance;
  }

  /**
   * Call messageStatusModule(...) and appComponent(...) before build(). A field left null is
   * passed to d.a together with its class.
   */
  public static final class Builder {
    public MessageStatusModule messageStatusModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public MessageStatusComponent2 build() {
      d.a(messageStatusModule, MessageStatusModule.class);
      d.a(appComponent, m.m.a.b.a.a_2.class);
      return new MessageStatusComponent(messageStatusModule, appComponent);
    }

    public Builder messageStatusModule(MessageStatusModule messageStatusModule) {
      d.b(messageStatusModule);
      this.messageStatusModule = messageStatusModule;
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      d.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Calls i() on the held app component on every get(). Nothing is stored between calls. The d.c
   * message states that the component method is not to return null.
   */
  public static class AppSettingsProvider implements r.a.a_2<j_2> {
    public final m.m.a.b.a.a_2 appSettingsHolder;

    public AppSettingsProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.appSettingsHolder = appComponentParam;
    }

    @Override
    public j_2 get() {
      j_2 instance = appSettingsHolder.i();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  public static class GsonProvider implements r.a.a_2<Gson> {
    public final m.m.a.b.a.a_2 gsonHolder;

    public GsonProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.gsonHolder = appComponentParam;
    }

    @Override
    public Gson get() {
      Gson instance = gsonHolder.e();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  public static class ApplicationProvider implements r.a.a_2<Application> {
    public final m.m.a.b.a.a_2 applicationHolder;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.applicationHolder = appComponentParam;
    }

    @Override
    public Application get() {
      Application instance = applicationHolder.d();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, reading f() on every get().
   */
  public static class ErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
    public final m.m.a.b.a.a_2 errorHandlerHolder;

    public ErrorHandlerProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.errorHandlerHolder = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = errorHandlerHolder.f();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  public static class ServiceApiProvider implements r.a.a_2<b_2> {
    public final m.m.a.b.a.a_2 serviceApiHolder;

    public ServiceApiProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.serviceApiHolder = appComponentParam;
    }

    @Override
    public b_2 get() {
      b_2 instance = serviceApiHolder.g();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, reading a() on every get().
   */
  public static class AppConfigProvider implements r.a.a_2<f> {
    public final m.m.a.b.a.a_2 appConfigHolder;

    public AppConfigProvider(m.m.a.b.a.a_2 appComponentParam) {
      this.appConfigHolder = appComponentParam;
    }

    @Override
    public f get() {
      f instance = appConfigHolder.a();
      d.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
