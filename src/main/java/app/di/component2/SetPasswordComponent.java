/*
 * Wires a SetPasswordFragment to its SetPasswordPresenter. The Builder takes a SetPasswordModule
 * and an AppComponent, and the constructor hands both to initialize. initialize builds a provider
 * chain in which the app component's repository manager, Gson and Application make the
 * SetPasswordModel, and the module turns the model into the FollowApi contract and provides the
 * PasswordView. The presenter is built from those plus the error handler, image loader and app
 * manager. injectSetPasswordFragment places that presenter on the fragment through
 * BaseFragmentInjector.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.SetPasswordModule;
import app.di.factory.SetPasswordModule_SetPasswordContractFactory;
import app.di.factory.SetPasswordModule_SetPasswordViewFactory;
import app.mvp.contract.FollowApi;
import app.mvp.contract.PasswordView;
import app.di.model2.SetPasswordModel_Factory;
import app.di.presenter.SetPasswordPresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;

import com.jalverex.chat.mvp.model.SetPasswordModel;
import com.jalverex.chat.mvp.presenter.SetPasswordPresenter;
import com.jalverex.chat.mvp.ui.fragment.SetPasswordFragment;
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
 * Callers get it from build() typed only as SetPasswordComponent2.
 */
public final class SetPasswordComponent implements SetPasswordComponent2 {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Memoized, so the first get() combines the three app-level providers into a model and later
   * calls return that same model.
   */
  public Provider<SetPasswordModel> setPasswordModelProvider;

  /**
   * Built by the module over setPasswordModelProvider, so the FollowApi contract uses the single
   * model.
   */
  public Provider<FollowApi> setPasswordContractProvider;

  /**
   * Needs only the module, with nothing from the app component.
   */
  public Provider<PasswordView> setPasswordViewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every fragment injected through one component instance shares one presenter.
   */
  public Provider<SetPasswordPresenter> setPasswordPresenterProvider;

  /**
   * Checks nothing itself; build() calls it only after both inputs have passed the null checks.
   */
  public SetPasswordComponent(SetPasswordModule setPasswordModuleParam, AppComponent appComponentParam) {

    initialize(setPasswordModuleParam, appComponentParam);
  }

  /**
   * The setters may be called in either order before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped in DoubleCheck; app-level ones read straight from the app component.
  public final void initialize(final SetPasswordModule setPasswordModuleParam, final AppComponent appComponentParam) {
    // Assigned before the model step because the factory there captures the field values
    // immediately; an unassigned field would go in as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.setPasswordModelProvider = DoubleCheck.provider(SetPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must come after the model step, since it captures setPasswordModelProvider.
    this.setPasswordContractProvider = DoubleCheck.provider(SetPasswordModule_SetPasswordContractFactory.create(setPasswordModuleParam, setPasswordModelProvider));
    this.setPasswordViewProvider = DoubleCheck.provider(SetPasswordModule_SetPasswordViewFactory.create(setPasswordModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Placed last because each of its six inputs must already be assigned; run earlier, it would
    // receive null for setPasswordContractProvider, for example.
    this.setPasswordPresenterProvider = DoubleCheck.provider(SetPasswordPresenterFactory.create(setPasswordContractProvider, setPasswordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SetPasswordFragment fragment) {
    injectSetPasswordFragment(fragment);
  }

  /**
   * The first call causes the presenter to be created through the memoized provider, and every
   * later call reuses it; the fragment is returned after the presenter is set.
   */
  public final SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, setPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Holds only the AppComponent and queries it on each get() without storing the result.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // Turns a null AppManager into a NullPointerException with this message instead of passing
      // null on.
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

  /**
   * Consumed by the SetPasswordModel factory through gsonProvider.
   */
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
   * Collects the required inputs, which stay null until set.
   */
  public static final class Builder {
    public SetPasswordModule setPasswordModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder setPasswordModule(SetPasswordModule setPasswordModule) {
      // Refuses null on the spot with a NullPointerException.
      this.setPasswordModule = Preconditions.checkNotNull(setPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the SetPasswordComponent2 interface, not SetPasswordComponent.
     */
    public SetPasswordComponent2 build() {
      // Runs before the app component check, so builder().build() with neither set reports
      // SetPasswordModule missing through IllegalStateException.
      Preconditions.checkBuilderRequirement(setPasswordModule, SetPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SetPasswordComponent(setPasswordModule, appComponent);
    }
  }
}
