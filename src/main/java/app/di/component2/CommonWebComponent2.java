/*
 * Assembles the dependencies of one CommonWebActivity. The Builder takes a CommonWebModule and an
 * AppComponent, the constructor calls initialize() to link providers, and inject() gives the
 * activity its presenter. Six nested provider classes each forward one AppComponent service. Three
 * of them build the CommonWebModel, which the module converts into the AuxModel2 binding. The
 * module by itself provides the WalletView. The presenter factory combines those two bindings with
 * four AppComponent services.
 */
package app.di.component2;

import android.app.Application;
import app.di.factory.ApiServiceFactory;
import app.di.factory.CommonWebModule;
import app.di.presenter.CommonWebPresenterFactory;
import app.mvp.activity.presenter.ActivityPresenterInjector;
import app.mvp.contract.AuxModel2;
import app.mvp.contract.WalletView;
import com.google.gson.Gson;
import com.jalverex.chat.mvp.model.CommonWebModel;
import com.jalverex.chat.mvp.presenter.CommonWebPresenter;
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a CommonWebActivity from a CommonWebModule and an AppComponent. The model, the module's bindings and the
 * presenter are cached per component; the AppComponent services are asked for on every get().
 */
public final class CommonWebComponent2 implements CommonWebComponent {
  /**
   * Filled in by initialize() only. This field and the following two are the CommonWebModel
   * factory's inputs.
   */
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  /**
   * This same provider also goes to the presenter factory, so it serves two consumers.
   */
  public Provider<Application> applicationProvider;

  /**
   * Under DoubleCheck the model factory runs once, on the first get(), and later calls return that
   * CommonWebModel.
   */
  public Provider<CommonWebModel> modelProvider;

  public Provider<AuxModel2> auxModel2Provider;

  public Provider<WalletView> walletViewProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so every activity injected through one component would get the same
   * CommonWebPresenter.
   */
  public Provider<CommonWebPresenter> presenterProvider;

  /**
   * initialize() runs here without null checks; those happen only in the Builder.
   */
  public CommonWebComponent2(CommonWebModule commonWebModule, AppComponent appComponent) {
    initialize(commonWebModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers handed to create(), so every provider is
   * assigned before the line that passes it on.
   */
  public final void initialize(final CommonWebModule commonWebModule, final AppComponent appComponent) {
    // Running initialize() again would install new wrappers, and later get() calls would then
    // build a second model and presenter.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model2 package is spelled out because app.di.factory holds a CommonWebModelFactory as
    // well. That one, on the next line, maps the module and the cached model to AuxModel2.
    this.modelProvider = DoubleCheck.provider(app.di.model2.CommonWebModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.auxModel2Provider = DoubleCheck.provider(app.di.factory.CommonWebModelFactory.create(commonWebModule, modelProvider));
    // Uses only the module as input.
    this.walletViewProvider = DoubleCheck.provider(ApiServiceFactory.create(commonWebModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Needs AuxModel2 and WalletView, then four AppComponent services. Every argument must be
    // assigned before this line runs.
    this.presenterProvider = DoubleCheck.provider(CommonWebPresenterFactory.create(auxModel2Provider, walletViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CommonWebActivity activity) {
    injectCommonWebActivity(activity);
  }

  public final CommonWebActivity injectCommonWebActivity(CommonWebActivity instance) {
    // initialize() never calls get(), so objects in this component are first created from this
    // call onward.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both values must be set before build(); each setter rejects null at once.
   */
  public static final class Builder {
    public CommonWebModule commonWebModule;

    public AppComponent appComponent;

    public Builder() {}

    public CommonWebComponent build() {
      // Throws IllegalStateException naming CommonWebModule when commonWebModule(...) was skipped.
      Preconditions.checkBuilderRequirement(commonWebModule, CommonWebModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a component with independent caches.
      return new CommonWebComponent2(commonWebModule, appComponent);
    }

    public Builder commonWebModule(CommonWebModule commonWebModule) {
      // Null is rejected with NullPointerException, and the last value set wins.
      this.commonWebModule = Preconditions.checkNotNull(commonWebModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent stops here with NullPointerException and this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Only the presenter factory uses this provider, as it does the image loader and app manager
   * providers.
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
