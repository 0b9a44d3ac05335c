/*
 * Supplies RegisterChoiceImageFragment with a RegisterChoiceImagePresenter and an RxErrorHandler.
 * Builder takes a RegisterChoiceImageModule and an AppComponent; the constructor stores the
 * AppComponent and calls initialize. initialize assembles providers from the AppComponent-backed
 * repository manager, Gson and Application, through the cached RegisterChoiceImageModel,
 * LiveGiftModel repository and MediaView2 view, up to a cached presenter.
 * injectRegisterChoiceImageFragment then sets the presenter and asks the stored AppComponent for
 * the error handler. Anything behind DoubleCheck is built once per component, while the nested
 * providers and the direct rxErrorHandler() call reach AppComponent on every use.
 */
package app.di.component2;

import android.app.Application;

import app.di.factory.RegisterChoiceImageModule;
import app.di.factory.RegisterChoiceImageProvider;
import app.di.factory.RegisterChoiceImageViewProvider;
import app.mvp.contract.LiveGiftModel;
import app.mvp.contract.MediaView2;
import app.di.presenter.RegisterChoiceImagePresenterFactory;
import app.mvp.ui.fragment.base.injector.BaseFragmentInjector;
import app.mvp.ui.fragment.inject.RegisterChoiceImageFragmentInjector;

import com.jalverex.chat.mvp.model.RegisterChoiceImageModel;
import com.jalverex.chat.mvp.presenter.RegisterChoiceImagePresenter;
import com.jalverex.chat.mvp.ui.fragment.RegisterChoiceImageFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterChoiceImageComponent implements RegisterChoiceImageFragmentComponent {
  public javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> dataServiceProvider;

  public javax.inject.Provider<Gson> gsonProvider;

  public javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() makes the model, and later ones return it for the life of this
   * component.
   */
  public javax.inject.Provider<RegisterChoiceImageModel> registerChoiceImageModelProvider;

  /**
   * The LiveGiftModel repository the presenter is built with; cached like the model it is made
   * from.
   */
  public javax.inject.Provider<LiveGiftModel> registerChoiceImageRepositoryProvider;

  /**
   * Made from the module alone and cached per component.
   */
  public javax.inject.Provider<MediaView2> registerChoiceImageViewProvider;

  public javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  public javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so one component injects the same presenter into every fragment passed to inject.
   */
  public javax.inject.Provider<RegisterChoiceImagePresenter> registerChoiceImagePresenterProvider;

  /**
   * Kept because injectRegisterChoiceImageFragment calls appComponent.rxErrorHandler() directly
   * rather than through a provider.
   */
  public final com.jess.arms.di.component.AppComponent appComponent;

  public RegisterChoiceImageComponent(
      RegisterChoiceImageModule registerChoiceImageModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    // Set before initialize runs; initialize works from its parameter, which is the same object.
    this.appComponent = appComponent;
    initialize(registerChoiceImageModuleParam, appComponent);
  }

  /**
   * The returned Builder must be given both the module and the AppComponent before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments are ordered by dependency: every create call is given the provider fields as they
   * currently stand, so a provider has to be assigned before any line that passes it, or that line
   * passes null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final RegisterChoiceImageModule registerChoiceImageModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {

    this.dataServiceProvider = new app.di.component2.RegisterChoiceImageComponent.DataServiceProvider(appComponent);
    this.gsonProvider = new app.di.component2.RegisterChoiceImageComponent.GsonProvider(appComponent);
    this.applicationProvider = new app.di.component2.RegisterChoiceImageComponent.ApplicationProvider(appComponent);
    // The model takes the data service, Gson and Application providers.
    // RegisterChoiceImageProvider then builds the LiveGiftModel repository from the module plus
    // this model. RegisterChoiceImageViewProvider builds the MediaView2 view from the module alone.
    this.registerChoiceImageModelProvider =
        dagger.internal.DoubleCheck.provider(app.di.model2.RegisterChoiceImageModelFactory.create(
            dataServiceProvider,
            gsonProvider,
            applicationProvider));
    this.registerChoiceImageRepositoryProvider =
        dagger.internal.DoubleCheck.provider(RegisterChoiceImageProvider.create(
            registerChoiceImageModuleParam, registerChoiceImageModelProvider));
    this.registerChoiceImageViewProvider =
        dagger.internal.DoubleCheck.provider(RegisterChoiceImageViewProvider.create(registerChoiceImageModuleParam));
    // Uncached: each get() calls AppComponent again and turns a null answer into
    // NullPointerException.
    this.errorHandlerProvider = new app.di.component2.RegisterChoiceImageComponent.ErrorHandlerProvider(appComponent);
    this.configProvider = new app.di.component2.RegisterChoiceImageComponent.ConfigProvider(appComponent);
    this.appManagerProvider = new app.di.component2.RegisterChoiceImageComponent.AppManagerProvider(appComponent);
    // Parameter order is fixed by RegisterChoiceImagePresenterFactory.create: repository, view,
    // error handler, Application, image loader, AppManager.
    this.registerChoiceImagePresenterProvider =
        dagger.internal.DoubleCheck.provider(RegisterChoiceImagePresenterFactory.create(
            registerChoiceImageRepositoryProvider,
            registerChoiceImageViewProvider,
            errorHandlerProvider,
            applicationProvider,
            configProvider,
            appManagerProvider));
  }

  /**
   * Forwards to injectRegisterChoiceImageFragment; the returned fragment is dropped.
   */
  @Override
  public void inject(RegisterChoiceImageFragment fragment) {
    injectRegisterChoiceImageFragment(fragment);
  }

  /**
   * The presenter is set first, then the error handler. The handler comes from appComponent.rxErrorHandler()
   * directly rather than from errorHandlerProvider, though both call the same method. The
   * presenter gets its handler through errorHandlerProvider.
   */
  public final RegisterChoiceImageFragment injectRegisterChoiceImageFragment(
      RegisterChoiceImageFragment instance) {
    // The first injection through this component is the call that builds and caches the presenter.
    BaseFragmentInjector.injectPresenter(
        instance, registerChoiceImagePresenterProvider.get());
    // If rxErrorHandler() returns null, checkNotNull throws NullPointerException after the
    // presenter has already been set, so the fragment is left with a presenter and no handler.
    RegisterChoiceImageFragmentInjector.injectErrorHandler(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both fields start null. The setters throw NullPointerException on a null argument, build()
   * throws IllegalStateException for a field never set, and a second call to a setter replaces the
   * earlier value.
   */
  public static final class Builder {
    public RegisterChoiceImageModule module;

    public com.jess.arms.di.component.AppComponent appComponent;

    public Builder() {
    }

    /**
     * Each call creates a new component with its own empty caches, returned as
     * RegisterChoiceImageFragmentComponent.
     */
    public RegisterChoiceImageFragmentComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, RegisterChoiceImageModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new app.di.component2.RegisterChoiceImageComponent(module, appComponent);
    }

    public Builder registerChoiceImageModule(
        RegisterChoiceImageModule registerChoiceImageModule) {
      this.module = dagger.internal.Preconditions.checkNotNull(registerChoiceImageModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.appManager() on every get() and keeps no result. The dagger.internal.Preconditions.c message says this value
   * is not allowed to be null. The providers below repeat this with their own appComponent
   * methods.
   */
  public static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the presenter factory only; the fragment's own handler comes straight from
   * appComponent.
   */
  public static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory.
   */
  public static class ApplicationProvider implements javax.inject.Provider<Application> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches only the model factory.
   */
  public static class GsonProvider implements javax.inject.Provider<Gson> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches only the model factory, as its repository-manager source.
   */
  public static class DataServiceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    public final com.jess.arms.di.component.AppComponent appComponent;

    public DataServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
