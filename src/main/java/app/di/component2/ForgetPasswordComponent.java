/*
 * Wires a ForgetPasswordFragment to its ForgetPasswordPresenter. The Builder collects a
 * ForgetPasswordModule and an AppComponent, and the constructor passes them to initialize.
 * initialize links the providers in dependency order. The repository manager, Gson and Application
 * from the AppComponent feed the ForgetPasswordModel, and the module turns that model into the
 * PayApi contract and supplies the ProfileView. These, plus the error handler, image loader and
 * app manager, feed the presenter, which inject fetches and sets on the fragment through
 * BaseFragmentInjector.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.ForgetPasswordModule;
import app.di.factory.ForgetPasswordModelFactory;
import app.di.factory.ProvideForgetPasswordViewFactory;
import app.mvp.contract.PayApi;
import app.mvp.contract.ProfileView;
import app.di.model2.ForgetPasswordModel_Factory;
import app.di.presenter.ForgetPasswordPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import com.jalverex.chat.mvp.model.ForgetPasswordModel;
import com.jalverex.chat.mvp.presenter.ForgetPasswordPresenter;
import com.jalverex.chat.mvp.ui.fragment.ForgetPasswordFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * build() hands this class out only as ForgetPasswordComponent2, so callers reach it through
 * inject.
 */
public final class ForgetPasswordComponent implements ForgetPasswordComponent2 {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped by DoubleCheck, so the first get() builds the model from the three app-level providers
   * and every later get() on this field returns that same model.
   */
  public Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  /**
   * Yields the PayApi contract from the module, built over forgetPasswordModelProvider, so the
   * contract sits on the one memoized model.
   */
  public Provider<PayApi> forgetPasswordContractProvider;

  public Provider<ProfileView> forgetPasswordViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Read on every injection; because it is memoized, all fragments injected through one component
   * instance receive the same presenter object.
   */
  public Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  /**
   * Does no null checks of its own; build() only reaches it after both arguments were set, and
   * initialize runs before the object is returned.
   */
  public ForgetPasswordComponent(ForgetPasswordModule forgetPasswordModuleParam, AppComponent appComponentParam) {

    initialize(forgetPasswordModuleParam, appComponentParam);
  }

  /**
   * The module and the app component may be set in either order; only build() enforces that both
   * were given.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped in DoubleCheck; app-level ones read straight from the app component.
  public final void initialize(final ForgetPasswordModule forgetPasswordModuleParam, final AppComponent appComponentParam) {
    // Assigned first because the model factory below captures these field values when it is
    // created; a field still unassigned would be passed as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.forgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model step, since it receives forgetPasswordModelProvider as it stands at
    // this point.
    this.forgetPasswordContractProvider = DoubleCheck.provider(ForgetPasswordModelFactory.create(forgetPasswordModuleParam, forgetPasswordModelProvider));
    this.forgetPasswordViewProvider = DoubleCheck.provider(ProvideForgetPasswordViewFactory.create(forgetPasswordModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Comes last because all six providers it takes are assigned above; moving it before the
    // contract step, for example, would pass null for forgetPasswordContractProvider.
    this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordPresenterFactory.create(forgetPasswordContractProvider, forgetPasswordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ForgetPasswordFragment fragment) {
    injectForgetPasswordFragment(fragment);
  }

  /**
   * The first call makes the memoized presenter provider create the presenter, and later calls
   * reuse it. The fragment passed in is returned with only the presenter set.
   */
  public final ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, forgetPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Holds only the AppComponent and asks it anew on each get(), caching nothing itself.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // A null from the app component stops here with a NullPointerException carrying this message
      // instead of reaching the presenter.
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Both the model factory and the presenter factory take this provider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Collects the two required inputs; its fields stay null until the matching setter is called.
   */
  public static final class Builder {
    public ForgetPasswordModule forgetPasswordModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      // Rejects null at once with a NullPointerException, so a bad argument fails at the setter
      // rather than later in build().
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type, not ForgetPasswordComponent.
     */
    public ForgetPasswordComponent2 build() {
      // The checks run in this order, so builder().build() with nothing set fails on
      // ForgetPasswordModule first with IllegalStateException, even though the app component is
      // missing too.
      Preconditions.checkBuilderRequirement(forgetPasswordModule, ForgetPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ForgetPasswordComponent(forgetPasswordModule, appComponent);
    }
  }
}
