package app.di.component2;

import android.app.Application;

import com.jalverex.chat.mvp.model.ApprovalStatusModel;
import com.jalverex.chat.mvp.presenter.ApprovalStatusPresenter;
import com.jalverex.chat.mvp.ui.fragment.ApprovalStatusFragment;
import com.google.gson.Gson;

import app.di.factory.ApprovalStatusFactory;
import app.di.factory.ApprovalStatusModule;
import app.di.factory.ApprovalStatusViewFactory;
import app.di.model2.ApprovalStatusModelFactory;
import app.di.presenter.ApprovalStatusPresenterFactory;
import app.mvp.contract.LevelApi;
import app.mvp.contract.PlainView;
import app.mvp.ui.fragment.inject.FragmentMembersInjectors.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for ApprovalStatusFragment from an ApprovalStatusModule and the app component.
 * Only the presenter is injected.
 */
public final class DaggerApprovalStatusComponent implements ApprovalStatusComponent {
  /**
   * Assigned once in initialize. A factory captures the value a field holds when it is created, so
   * reassigning the field later leaves that factory's provider unchanged.
   */
  public r.a.a_2<m.m.a.d.j_2> dataProvider;

  public r.a.a_2<Gson> gsonProvider;

  public r.a.a_2<Application> applicationProvider;

  public r.a.a_2<ApprovalStatusModel> approvalStatusModelProvider;

  public r.a.a_2<LevelApi> approvalStatusRepositoryProvider;

  public r.a.a_2<PlainView> approvalStatusServiceProvider;

  public r.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  public r.a.a_2<m.m.a.c.e.b_2> imageLoaderProvider;

  public r.a.a_2<m.m.a.d.f> appManagerProvider;

  public r.a.a_2<ApprovalStatusPresenter> approvalStatusPresenterProvider;

  /**
   * appComponent is not stored, because injectFragment uses only provider fields. Just the nested
   * providers keep a reference to it.
   */
  public DaggerApprovalStatusComponent(ApprovalStatusModule approvalStatusModule, m.m.a.b.a.a_2 appComponent) {
    initialize(approvalStatusModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Delegates to injectFragment and discards the returned instance.
   */
  @Override
  public void inject(ApprovalStatusFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fields are assigned in dependency order; passing a field before its assignment would hand null
   * to the factory. The app-level providers come first, then the model, then the repository over
   * the model provider, then the view. The presenter comes last and takes six providers, with
   * applicationProvider shared by the model.
   */
  public final void initialize(ApprovalStatusModule approvalStatusModule, m.m.a.b.a.a_2 appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.approvalStatusModelProvider = n.b.a_2.b(ApprovalStatusModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    this.approvalStatusRepositoryProvider = n.b.a_2.b(ApprovalStatusFactory.create(approvalStatusModule, approvalStatusModelProvider));
    this.approvalStatusServiceProvider = n.b.a_2.b(ApprovalStatusViewFactory.create(approvalStatusModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new UserInfoProvider(appComponent);
    // The m.m.a.d.f provider reading appComponent.a(). It fills the presenter factory's last
    // parameter by type.
    this.appManagerProvider = new CameraProvider(appComponent);
    this.approvalStatusPresenterProvider = n.b.a_2.b(ApprovalStatusPresenterFactory.create(approvalStatusRepositoryProvider, approvalStatusServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Reads approvalStatusPresenterProvider at call time and returns the same instance it was given.
   */
  public final ApprovalStatusFragment injectFragment(ApprovalStatusFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, approvalStatusPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). Each setter stores its argument after
   * passing it through n.b.d.b.
   */
  public static final class Builder {
    public ApprovalStatusModule approvalStatusModule;

    public m.m.a.b.a.a_2 appComponent;

    public Builder() {
    }

    public Builder approvalStatusModule(ApprovalStatusModule approvalStatusModule) {
      this.approvalStatusModule = n.b.d.b(approvalStatusModule);
      return this;
    }

    public Builder appComponent(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = n.b.d.b(appComponent);
      return this;
    }

    /**
     * Both fields go with their classes through n.b.d.a before the constructor runs, so both
     * setters must be called first.
     */
    public ApprovalStatusComponent build() {
      n.b.d.a(approvalStatusModule, ApprovalStatusModule.class);
      n.b.d.a(appComponent, m.m.a.b.a.a_2.class);
      return new DaggerApprovalStatusComponent(approvalStatusModule, appComponent);
    }
  }

  /**
   * Static providers that hold only appComponent. They ask it again on every get() and keep
   * nothing between calls.
   */
  public static class CameraProvider implements r.a.a_2<m.m.a.d.f> {
    public final m.m.a.b.a.a_2 appComponent;

    public CameraProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.f get() {
      // The message states the rule: appComponent.a() must not return null.
      return n.b.d.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserInfoProvider implements r.a.a_2<m.m.a.c.e.b_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public UserInfoProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.c.e.b_2 get() {
      return n.b.d.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements r.a.a_2<RxErrorHandler> {
    public final m.m.a.b.a.a_2 appComponent;

    public RxErrorHandlerProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return n.b.d.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements r.a.a_2<Application> {
    public final m.m.a.b.a.a_2 appComponent;

    public ApplicationProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return n.b.d.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements r.a.a_2<Gson> {
    public final m.m.a.b.a.a_2 appComponent;

    public GsonProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return n.b.d.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserBeanProvider implements r.a.a_2<m.m.a.d.j_2> {
    public final m.m.a.b.a.a_2 appComponent;

    public UserBeanProvider(m.m.a.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public m.m.a.d.j_2 get() {
      return n.b.d.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
