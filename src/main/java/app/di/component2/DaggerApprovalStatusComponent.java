/*
 * Wires the ApprovalStatusFragment's presenter from two inputs, an ApprovalStatusModule and an
 * MVPArms AppComponent. The constructor runs initialize once. initialize stores one javax.inject
 * provider per dependency. Some are small nested classes that forward to an AppComponent getter
 * behind a null check. The others are Dagger DoubleCheck wrappers around the model, the
 * module-backed LevelApi repository, the PlainView and the presenter factories. inject hands the
 * fragment to injectFragment, which pulls the presenter and stores it through
 * BaseFragmentInjector. Since the cached providers live in this instance, every fragment injected
 * by one component shares its model, repository, view and presenter.
 */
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
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reach it through builder(), so that both inputs are null-checked before the provider graph is
 * built.
 */
public final class DaggerApprovalStatusComponent implements ApprovalStatusComponent {
  /**
   * Holds the IRepositoryManager source for the model factory's first argument, and every get() on
   * it calls appComponent.repositoryManager() again.
   */
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached, so the first get() creates the model and every later get() on this component returns
   * that same object.
   */
  public javax.inject.Provider<ApprovalStatusModel> approvalStatusModelProvider;

  public javax.inject.Provider<LevelApi> approvalStatusRepositoryProvider;

  public javax.inject.Provider<PlainView> approvalStatusServiceProvider;

  public javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public javax.inject.Provider<ApprovalStatusPresenter> approvalStatusPresenterProvider;

  /**
   * Public, so a caller can skip the Builder's checks. A null appComponent would then fail only
   * later, when a nested provider's get() calls through it.
   */
  public DaggerApprovalStatusComponent(ApprovalStatusModule approvalStatusModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(approvalStatusModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(ApprovalStatusFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each create call captures the provider objects already held in the fields, so a field read
   * before its assignment line would be captured as null. For example, moving the presenter line
   * above the error-handler line would hand the factory a null rxErrorHandlerProvider.
   */
  public final void initialize(ApprovalStatusModule approvalStatusModule, com.jess.arms.di.component.AppComponent appComponent) {
    this.dataProvider = new UserBeanProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // On the first get(), DoubleCheck runs the factory, stores the result and returns that result
    // from then on. It locks so that concurrent first calls still build only once.
    this.approvalStatusModelProvider = dagger.internal.DoubleCheck.provider(ApprovalStatusModelFactory.create(dataProvider, gsonProvider, applicationProvider));
    // Receives the model provider rather than a model, so no model exists until the repository is
    // first requested.
    this.approvalStatusRepositoryProvider = dagger.internal.DoubleCheck.provider(ApprovalStatusFactory.create(approvalStatusModule, approvalStatusModelProvider));
    this.approvalStatusServiceProvider = dagger.internal.DoubleCheck.provider(ApprovalStatusViewFactory.create(approvalStatusModule));
    // Left unwrapped, so every get() calls appComponent.rxErrorHandler() again, and any
    // single-instance behaviour rests with AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new UserInfoProvider(appComponent);
    // The com.jess.arms.integration.AppManager provider reading appComponent.appManager(). It fills the presenter factory's last
    // parameter by type.
    this.appManagerProvider = new CameraProvider(appComponent);
    // The six providers go in the factory's parameter order. applicationProvider is the same
    // object that the model factory above received.
    this.approvalStatusPresenterProvider = dagger.internal.DoubleCheck.provider(ApprovalStatusPresenterFactory.create(approvalStatusRepositoryProvider, approvalStatusServiceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call sets off the whole chain: presenter, then repository, then model, then
   * repositoryManager(), gson() and application() on appComponent.
   */
  public final ApprovalStatusFragment injectFragment(ApprovalStatusFragment instance) {
    // The presenter provider is cached, so injecting two fragments with one component gives both
    // the same presenter instance.
    BaseFragmentInjector.injectPresenter(instance, approvalStatusPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). Each setter stores its argument after
   * passing it through dagger.internal.Preconditions.b.
   */
  public static final class Builder {
    public ApprovalStatusModule approvalStatusModule;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    public Builder approvalStatusModule(ApprovalStatusModule approvalStatusModule) {
      // A null argument throws NullPointerException here, at the setter, not later at build().
      this.approvalStatusModule = dagger.internal.Preconditions.checkNotNull(approvalStatusModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields go with their classes through dagger.internal.Preconditions.a before the constructor runs, so both
     * setters must be called first.
     */
    public ApprovalStatusComponent build() {
      // A field that was never set throws IllegalStateException naming its class. For example,
      // builder().appComponent(c).build() fails on ApprovalStatusModule before the second check
      // runs.
      dagger.internal.Preconditions.checkBuilderRequirement(approvalStatusModule, ApprovalStatusModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerApprovalStatusComponent(approvalStatusModule, appComponent);
    }
  }

  /**
   * Supplies the AppManager by calling appComponent.appManager() on each get(), and nothing is
   * cached here.
   */
  public static class CameraProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public CameraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The message states the rule: appComponent.appManager() must not return null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserInfoProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserInfoProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // A null from imageLoader() throws NullPointerException with this message at the moment
      // get() runs, not when the component is built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same pattern as its siblings: no caching, and a null result throws NullPointerException on
      // each get().
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserBeanProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public UserBeanProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
